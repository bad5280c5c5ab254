/*
 * Holds one table row about a person as plain string fields: names, birth and death text, work, an
 * image name and longer description passages. DatabaseAccess.getData builds one Data per row
 * through the constructor. ViewPagerAdapter reads the public fields directly to fill one page, and
 * the getters, setters and toString expose the same fields.
 */
package com.norvirel.maharashtrache_mukhyamantri;

public class Data {

    /**
     * All fields are public and mutable. desc is the one field the constructor does not take, so
     * it stays null until setDesc is called.
     */
    public String born, died, work, desc, img, fname, fname_desc, born_desc, education, political_desc, died_desc;

    /**
     * Callers pass the strings by position: DatabaseAccess hands in cursor columns 1 to 10 in
     * exactly this sequence, so swapping two arguments silently swaps two fields.
     */
    public Data(String fname, String born, String died, String work, String img, String fname_desc, String born_desc, String education, String political_desc, String died_desc) {
        this.fname = fname;
        this.born = born;
        this.died = died;
        this.work = work;
        this.img = img;
        this.fname_desc = fname_desc;
        this.born_desc = born_desc;
        this.education = education;
        this.political_desc = political_desc;
        this.died_desc = died_desc;
    }

    @Override
    public String toString() {
        // Every value is wrapped in quotes, so a null field prints as born='null'.
        return "Data{" +
                "born='" + born + '\'' +
                ", died='" + died + '\'' +
                ", work='" + work + '\'' +
                ", desc='" + desc + '\'' +
                ", img='" + img + '\'' +
                ", fname='" + fname + '\'' +
                ", fname_desc='" + fname_desc + '\'' +
                ", born_desc='" + born_desc + '\'' +
                ", education='" + education + '\'' +
                ", political_desc='" + political_desc + '\'' +
                ", died_desc='" + died_desc + '\'' +
                '}';
    }

    public String getBorn() {
        return born;
    }

    public void setBorn(String born) {
        this.born = born;
    }

    public String getDied() {
        return died;
    }

    public void setDied(String died) {
        this.died = died;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFname_desc() {
        return fname_desc;
    }

    public void setFname_desc(String fname_desc) {
        this.fname_desc = fname_desc;
    }

    public String getBorn_desc() {
        return born_desc;
    }

    public void setBorn_desc(String born_desc) {
        this.born_desc = born_desc;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getPolitical_desc() {
        return political_desc;
    }

    public void setPolitical_desc(String political_desc) {
        this.political_desc = political_desc;
    }

    public String getDied_desc() {
        return died_desc;
    }

    public void setDied_desc(String died_desc) {
        this.died_desc = died_desc;
    }
}
