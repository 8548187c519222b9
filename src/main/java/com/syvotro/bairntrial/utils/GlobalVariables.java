package com.syvotro.bairntrial.utils;

import com.syvotro.bairntrial.models.Questions;

import java.util.List;

/**
 * Static state shared by all screens with no synchronisation. It holds one active child and
 * assessment at a time.
 */
public class GlobalVariables {

    /**
     * Stays 0 until it is assigned. HtmlTableCreator reads it for every query, so it must be set
     * before a report is built.
     */
    public static int childID;                                  //ID of the active child
    public static int gender;
    public static int ageGroupID;                               //ID of the active age group
    public static int assessmentID;                             //ID of the active assessment
    public static int sectionID;                                //ID of the active section
    public static int questionID;                               //ID of the active question
    public static String assessmentDate;                        //Date of the assessment
    public static int fragmentNumber;                           //Identifier of the opened fragment
    /**
     * Stays null until it is assigned.
     */
    public static List<Questions> questionsList;                //List of questions in particular age group
    public static boolean isAssessmentLog = false;              //Flag for the assessment log data collection
    public static boolean isLowAgeMarginToastShown = false;     //Flag for the low age margin toast shown flag
    public static boolean isHighAgeMarginToastShown = false;    //Flag for the high age margin toast shown flag

}
