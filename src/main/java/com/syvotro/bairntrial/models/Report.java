/*
 * Holds one report row linking a child and an assessment to a section, a question and a category,
 * with the question's description text stored alongside. The six-argument constructor omits
 * reportID, leaving it 0 until setReportID is called. Accessors pass values through without
 * checks.
 */
package com.syvotro.bairntrial.models;

public class Report {

    private int reportID;
    private int childID;
    private int assessmentID;
    private int sectionID;
    private int questionID;
    private int categoryID;
    /**
     * Null when built empty and never set.
     */
    private String questionDes;

    public Report() {
    }

    /**
     * Argument order: reportID, childID, assessmentID, sectionID, questionID, categoryID,
     * description. The six ints are positional, so two swapped IDs still compile.
     */
    public Report(int reportID, int childID, int assessmentID, int sectionID, int questionID, int categoryID, String questionDes) {
        this.reportID = reportID;
        this.childID = childID;
        this.assessmentID = assessmentID;
        this.sectionID = sectionID;
        this.questionID = questionID;
        this.categoryID = categoryID;
        this.questionDes = questionDes;
    }

    /**
     * Same order as the full constructor, without reportID.
     */
    public Report(int childID, int assessmentID, int sectionID, int questionID, int categoryID, String questionDes) {
        this.childID = childID;
        this.assessmentID = assessmentID;
        this.sectionID = sectionID;
        this.questionID = questionID;
        this.categoryID = categoryID;
        this.questionDes = questionDes;
    }

    public int getReportID() {
        return reportID;
    }

    public void setReportID(int reportID) {
        this.reportID = reportID;
    }

    public int getChildID() {
        return childID;
    }

    public void setChildID(int childID) {
        this.childID = childID;
    }

    public int getAssessmentID() {
        return assessmentID;
    }

    public void setAssessmentID(int assessmentID) {
        this.assessmentID = assessmentID;
    }

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public int getQuestionID() {
        return questionID;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getQuestionDes() {
        return questionDes;
    }

    public void setQuestionDes(String questionDes) {
        this.questionDes = questionDes;
    }
}
