/*
 * Turns a list of Data records into ViewPager pages, one page per list entry. instantiateItem
 * inflates the description layout, fills its text and image views from the Data at that position,
 * adds the page to the container and returns the root view as the page key. destroyItem removes
 * that same root. The view fields are shared scratch state: each call overwrites them, so they
 * refer only to the page built most recently.
 */
package com.norvirel.maharashtrache_mukhyamantri;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databases.DatabaseAccess;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter
{
    /**
     * Stored by reference from the constructor; its size is the page count.
     */
    ArrayList<Data> dataArrayList;
    Context context;
    LayoutInflater inflator;

    TextView txt_name, txt_dash, txt_closed_bracket, txt_born, txt_died, txt_work, txt_full_name_desc, txt_born_desc_details, txt_education, txt_education_details, txt_political_desc_details, txt_died_desc, txt_died_desc_details;
    ImageView img;
    DatabaseAccess db ;
    String image_name;


    public ViewPagerAdapter(Context context, ArrayList<Data> dataArrayList)
    {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }



    @Override
    public int getCount()
    {
        return dataArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // Pages are keyed by their own root view, so the layout's root must be a RelativeLayout or
        // this cast throws ClassCastException.
        return view == (RelativeLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position)
    {

        inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflator.inflate(R.layout.activity_description, container, false);

        txt_name = itemView.findViewById(R.id.txt_name);
        txt_dash = itemView.findViewById(R.id.txt_dash);
        txt_closed_bracket = itemView.findViewById(R.id.txt_closed_bracket);
        txt_born = itemView.findViewById(R.id.txt_born);
        txt_died = itemView.findViewById(R.id.txt_died);
        txt_work = itemView.findViewById(R.id.txt_work);
        img = itemView.findViewById(R.id.img);
        txt_full_name_desc = itemView.findViewById(R.id.txt_full_name_desc);
        txt_born_desc_details = itemView.findViewById(R.id.txt_born_desc_details);
        txt_education = itemView.findViewById(R.id.txt_education);
        txt_education_details = itemView.findViewById(R.id.txt_education_details);
        txt_political_desc_details = itemView.findViewById(R.id.txt_political_desc_details);
        txt_died_desc = itemView.findViewById(R.id.txt_died_desc);
        txt_died_desc_details = itemView.findViewById(R.id.txt_died_desc_details);

        // hide the died and dash views by default
        txt_died.setVisibility(View.GONE);
        txt_dash.setVisibility(View.GONE);

        Data data = dataArrayList.get(position);

        // equals is called on the field, so a null died value throws NullPointerException. For the
        // word Alive, the dash, the death text and the death details stay hidden; any other text
        // is shown as the death entry.
        if(data.died.equals("Alive"))
        {
            txt_died.setVisibility(View.GONE);
            txt_dash.setVisibility(View.GONE);
            txt_died_desc.setVisibility(View.GONE);
            txt_died_desc_details.setVisibility(View.GONE);
        }
        else
        {
            txt_died.setVisibility(View.VISIBLE);
            txt_dash.setVisibility(View.VISIBLE);
            txt_died.setText(data.died);
            txt_closed_bracket.setVisibility(View.VISIBLE);
            txt_died_desc_details.setVisibility(View.VISIBLE);
            txt_died_desc_details.setText(data.died_desc);
        }

        // The literal Not Available hides both the education heading and its details; any other
        // value, including an empty string, is shown as it is.
        if(data.education.equals("Not Available"))
        {
            txt_education.setVisibility(View.GONE);
            txt_education_details.setVisibility(View.GONE);
        }
        else
        {
            txt_education_details.setText(data.education);
        }

        txt_name.setText(data.fname);
        txt_born.setText(data.born);
        txt_work.setText(data.work);
        txt_born_desc_details.setText(data.born_desc);
        txt_political_desc_details.setText(data.political_desc);

        // look up the drawable by its name
        image_name = data.img;
        int res;
        // getIdentifier maps the stored name to a drawable id in this package, so img abc resolves
        // R.drawable.abc. It returns 0 when no drawable has that name.
        res = context.getResources().getIdentifier(image_name , "drawable", context.getPackageName());
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),res);
        img.setImageBitmap(icon);


        txt_full_name_desc.setText(data.fname_desc);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Keeps the PagerAdapter default, which reports every page as unchanged, so existing pages
        // are not rebuilt when the data set changes.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((RelativeLayout) object);
    }
}
