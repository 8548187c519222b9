/*
 * Holds app-wide constants: the app's folder on external storage, a request code, a debug switch,
 * integer identifiers for each fragment screen, and the two user-type codes. All values are static
 * final, so callers read them without creating an instance.
 */
package com.syvotro.bairntrial.utils;

import android.os.Environment;

import java.io.File;

public class Constants {

    /**
     * Evaluated once, when the class is first loaded, so appDir always points under the storage
     * root found at that moment.
     */
    private static final File sdCard = Environment.getExternalStorageDirectory();
    public static final File appDir = new File(sdCard.getAbsolutePath(), "/Bairn");                     //Application directory on external storage
    public static final int CATEGORY_FRAGMENT_REQUEST_CODE = 50001;
    /**
     * A compile-time false constant, so any branch that tests it is always skipped.
     */
    public static final boolean IS_APP_DEBUG = false;


    //Fragment identifier integer
    public static final int HomeFragmentCount = 500;
    /**
     * The identifiers run consecutively from 500 to 515 and must stay distinct;
     * CATEGORY_FRAGMENT_REQUEST_CODE (50001) lies outside this range.
     */
    public static final int AddChildFragmentCount = 501;
    public static final int AssessmentFragmentCount = 502;
    public static final int CategoryFragmentCount = 503;
    public static final int QuestionsDetailFragmentCount = 504;
    public static final int ReportFragmentCount = 505;
    public static final int AgeGroupFragmentCount = 506;
    public static final int QuestionFragmentCount = 507;
    public static final int AssessmentWebViewFragmentCount = 508;
    public static final int BairnParentHomeFragmentCount = 509;
    public static final int BairnProfessionalHomeFragmentCount = 510;
    public static final int UpdateChildFragmentCount = 511;
    public static final int HowToUseFragmentCount = 512;
    public static final int AcknowledgementsFragmentCount = 513;
    public static final int TermsAndConditionFragmentCount = 514;
    public static final int VersionComparisionFragmentCount = 515;


    //User type identifiers
    public static final int TYPE_BAIRN_PROFESSIONALS =1;
    /**
     * Together with TYPE_BAIRN_PROFESSIONALS (1), these are the only two user-type values defined
     * here.
     */
    public static final int TYPE_BAIRN_PARENTS =2;

}
