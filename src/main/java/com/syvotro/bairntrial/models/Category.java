/*
 * Plain data holder: categoryID starts at 0 and sectionList at null, both filled through setters,
 * while the one-argument constructor sets only the title.
 */
package com.syvotro.bairntrial.models;

import java.util.List;

/**
 * A category of the question bank, with the sections shown under it.
 */
public class Category {

    private int categoryID;
    private String categoryTitle;
    /**
     * Null until setSectionList is called; getSectionList returns this same list object, so
     * changes made through it show here too.
     */
    private List<Sections> sectionList;

    public Category() {
    }

    public Category(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public List<Sections> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<Sections> sectionList) {
        this.sectionList = sectionList;
    }
}
