/*
 * Robolectric tests of the chief-minister pager, read through the text and bitmap helpers, which
 * cast each view by id and throw on a wrong type. One test builds MainActivity on its bundled
 * database, checks the first page's fields, the visibility of its views and its portrait, and then
 * jumps to the last page. The other gives ViewPagerAdapter a hand-made row to check which views it
 * hides.
 */
package com.norvirel.maharashtrache_mukhyamantri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void showsOnePagePerRowFromTheFirstAndSwipesToTheLast()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // There are four pages, the same four names that DatabaseAccessTest reads from the table.
        assertEquals(4, pager.getAdapter().getCount());

        // Child 0 is page 0, because nothing has been swiped and the pager has built only the
        // current page and its neighbour.
        View page = pager.getChildAt(0);
        assertEquals("Yashwantrao Chavan", text(page, R.id.txt_name));
        // The born text keeps its opening bracket, because the closing one is a separate view,
        // txt_closed_bracket.
        assertEquals("(12 March 1913", text(page, R.id.txt_born));
        assertEquals("25 November 1984", text(page, R.id.txt_died));
        assertEquals("1st Chief Minister of Maharashtra, 1960 to 1962", text(page, R.id.txt_work));
        assertEquals("Full name: Yashwantrao Balwantrao Chavan.", text(page, R.id.txt_full_name_desc));
        assertEquals("Born in Devrashtre, Satara district, into a farming family.", text(page, R.id.txt_born_desc_details));
        assertEquals("B.A. from Rajaram College, Kolhapur, and LL.B. from the Law College, Pune.", text(page, R.id.txt_education_details));
        // Only the first 37 characters are compared, which is the length of the expected sentence,
        // so the rest of the career text may differ.
        assertEquals("Took part in the Quit India movement.", text(page, R.id.txt_political_desc_details).substring(0, 37));
        assertEquals("Died in New Delhi on 25 November 1984.", text(page, R.id.txt_died_desc_details));
        // This row has a death date and an education, so the dash, the death, the bracket and the
        // headings are all shown.
        for (int id : new int[] {R.id.txt_dash, R.id.txt_died, R.id.txt_closed_bracket, R.id.txt_education, R.id.txt_died_desc})
        {
            assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        }
        // A non-null bitmap means the row's portrait was found; the second test checks the
        // opposite case.
        assertNotNull(bitmap(page));

        // The pager jumps to position 3, the last page, without animation, and idling the looper
        // lets it lay out that page and drop the ones too far away.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> names = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++)
        {
            names.add(text(pager.getChildAt(i), R.id.txt_name));
        }
        // Only position 3 and its single neighbour, position 2, stay as children, so page 0 is
        // gone. The set ignores the order of the children.
        assertEquals(new HashSet<>(Arrays.asList("Vasantrao Naik", "Devendra Fadnavis")), names);
    }

    @Test
    public void hidesTheDeathOfTheLivingTheMissingEducationAndAnUnknownImage()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The values "Alive" and "Not Available" and the image name "no_such_drawable" are what
        // this test expects to hide the death views, the education views and the portrait.
        Data row = new Data("Name", "(1 May 1960", "Alive", "Work", "no_such_drawable", "Full name", "Born", "Not Available", "Career", "");
        // The adapter is called directly with a fresh ViewPager as its container, so no database
        // row takes part, and instantiateItem returns the page view.
        View page = (View) new ViewPagerAdapter(main, new ArrayList<>(Arrays.asList(row))).instantiateItem(new ViewPager(main), 0);
        for (int id : new int[] {R.id.txt_dash, R.id.txt_died, R.id.txt_died_desc, R.id.txt_died_desc_details, R.id.txt_education, R.id.txt_education_details})
        {
            assertEquals(View.GONE, page.findViewById(id).getVisibility());
        }
        assertEquals("Career", text(page, R.id.txt_political_desc_details));
        // The ImageView still holds a BitmapDrawable, because the helper's cast would fail on
        // null, but that drawable has no bitmap.
        assertNull(bitmap(page));
    }

    private static String text(View page, int id)
    {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static Object bitmap(View page)
    {
        return ((BitmapDrawable) ((ImageView) page.findViewById(R.id.img)).getDrawable()).getBitmap();
    }
}
