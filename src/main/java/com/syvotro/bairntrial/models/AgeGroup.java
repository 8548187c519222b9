/*
 * Holds one age group: its ID, its name and a completion percentage, with constructors that fill
 * only the name, the ID and name, or all three. Any field a constructor leaves out keeps the Java
 * default: 0 for the ints, null for the name.
 */
package com.syvotro.bairntrial.models;

public class AgeGroup {

    private int ageGroupID;
    private String ageGroupName;
    /**
     * Stored as given; nothing here limits it to 0–100.
     */
    private int completionPercentage;

    public AgeGroup() {
    }

    public AgeGroup(String ageGroupName) {
        this.ageGroupName = ageGroupName;
    }

    public AgeGroup(int ageGroupID, String ageGroupName) {
        this.ageGroupID = ageGroupID;
        this.ageGroupName = ageGroupName;
    }

    public AgeGroup(int ageGroupID, String ageGroupName, int completionPercentage) {
        this.ageGroupID = ageGroupID;
        this.ageGroupName = ageGroupName;
        this.completionPercentage = completionPercentage;
    }

    public int getAgeGroupID() {
        return ageGroupID;
    }

    public void setAgeGroupID(int ageGroupID) {
        this.ageGroupID = ageGroupID;
    }

    public String getAgeGroupName() {
        return ageGroupName;
    }

    public void setAgeGroupName(String ageGroupName) {
        this.ageGroupName = ageGroupName;
    }

    public int getCompletionPercentage() {
        return completionPercentage;
    }

    public void setCompletionPercentage(int completionPercentage) {
        this.completionPercentage = completionPercentage;
    }
}
