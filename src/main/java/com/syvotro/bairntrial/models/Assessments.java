/*
 * Plain data carrier for one assessment answer, linking a child to a question and to that
 * question's age group, section and category, along with the response text, the date and three
 * more integers. One constructor takes the assessment ID first. The other omits it, so the ID
 * stays 0 until setAssessmentID is called. Getters and setters read and write the fields with no
 * checks.
 */
package com.syvotro.bairntrial.models;

public class Assessments {

    private int assessmentID;
    /**
     * Kept as a String, so no date format is enforced here; sorting or parsing depends on whatever
     * text callers store.
     */
    private String assessmentDate;
    private int childID;
    private int questionID;
    private int ageGroupID;
    private int sectionID;
    private int categoryID;
    /**
     * Null when built with the empty constructor and never set.
     */
    private String response;
    /**
     * These three are ints stored unchanged; no range is checked here.
     */
    private int onReportCurrent;
    private int onReportGoal;
    private int developmentalAge;

    public Assessments() {
    }

    /**
     * Argument order: ID, date, child, question, age group, section, category, response,
     * onReportCurrent, onReportGoal, developmentalAge. The int parameters are all positional, so
     * swapping two of them still compiles.
     */
    public Assessments(int assessmentID, String assessmentDate, int childID, int questionID, int ageGroupID, int sectionID, int categoryID, String response, int onReportCurrent, int onReportGoal, int developmentalAge) {
        this.assessmentID = assessmentID;
        this.assessmentDate = assessmentDate;
        this.childID = childID;
        this.questionID = questionID;
        this.ageGroupID = ageGroupID;
        this.sectionID = sectionID;
        this.categoryID = categoryID;
        this.response = response;
        this.onReportCurrent = onReportCurrent;
        this.onReportGoal = onReportGoal;
        this.developmentalAge = developmentalAge;
    }

    /**
     * Same order as the full constructor, without the leading ID.
     */
    public Assessments(String assessmentDate, int childID, int questionID, int ageGroupID, int sectionID, int categoryID, String response, int onReportCurrent, int onReportGoal, int developmentalAge) {
        this.assessmentDate = assessmentDate;
        this.childID = childID;
        this.questionID = questionID;
        this.ageGroupID = ageGroupID;
        this.sectionID = sectionID;
        this.categoryID = categoryID;
        this.response = response;
        this.onReportCurrent = onReportCurrent;
        this.onReportGoal = onReportGoal;
        this.developmentalAge = developmentalAge;
    }

    public int getAssessmentID() {
        return assessmentID;
    }

    public void setAssessmentID(int assessmentID) {
        this.assessmentID = assessmentID;
    }

    public String getAssessmentDate() {
        return assessmentDate;
    }

    public void setAssessmentDate(String assessmentDate) {
        this.assessmentDate = assessmentDate;
    }

    public int getChildID() {
        return childID;
    }

    public void setChildID(int childID) {
        this.childID = childID;
    }

    public int getQuestionID() {
        return questionID;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public int getAgeGroupID() {
        return ageGroupID;
    }

    public void setAgeGroupID(int ageGroupID) {
        this.ageGroupID = ageGroupID;
    }

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getOnReportCurrent() {
        return onReportCurrent;
    }

    public void setOnReportCurrent(int onReportCurrent) {
        this.onReportCurrent = onReportCurrent;
    }

    public int getOnReportGoal() {
        return onReportGoal;
    }

    public void setOnReportGoal(int onReportGoal) {
        this.onReportGoal = onReportGoal;
    }

    public int getDevelopmentalAge() {
        return developmentalAge;
    }

    public void setDevelopmentalAge(int developmentalAge) {
        this.developmentalAge = developmentalAge;
    }
}
