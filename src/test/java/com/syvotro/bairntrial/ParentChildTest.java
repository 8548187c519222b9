/*
 * Checks the first-start seeding of the question bank and the add and edit flows for a child,
 * driven through the parent host activity under Robolectric. Tests either store a child through
 * the shared helper and restart the host, or fill the real form and press save, then verify the
 * result in the database and on screen. Dates come from the form's own picker, so the stored date
 * of birth and the age-group popup can be predicted from a month offset. The popup shown after a
 * save must be dismissed with its neutral button before the home screen returns.
 */
package com.syvotro.bairntrial;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.fragments.AddChildFragment;
import com.syvotro.bairntrial.fragments.BairnParentHomeFragment;
import com.syvotro.bairntrial.fragments.UpdateChildFragment;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Children;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The question bank seeded on the first start, the parent home, adding the child from the gender
 * dialog and editing it from the home FAB.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentChildTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own handler reading the
     * database that the app writes.
     */
    private final DatabaseHandler db = new DatabaseHandler(TestSupport.context());

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
    }

    @Test
    public void firstStartSeedsTheQuestionBankOnce() {
        TestSupport.startHost(2);
        assertBank();
        // A later start finds the tables created and adds nothing.
        TestSupport.startHost(2);
        // The counts must not change on a second start, so seeding runs only once.
        assertBank();
    }

    @Test
    public void homeAsksForGenderWithoutChildAndShowsChildOneWithIt() {
        BairnParentActivity host = TestSupport.startHost(2).get();
        assertTrue(TestSupport.screen(host) instanceof BairnParentHomeFragment);
        assertFalse(host.findViewById(R.id.button_assessments).isEnabled());
        // With no child stored, home disables assessments and asks for a gender.
        Dialog gender = ShadowDialog.getLatestDialog();
        assertTrue(gender.isShowing());
        assertTrue(gender.findViewById(R.id.boy_face).isShown());

        TestSupport.addChild("Asha", "2023-4-5", 2);
        // A fresh start is needed for home to read the newly stored child.
        host = TestSupport.startHost(2).get();
        assertTrue(host.findViewById(R.id.button_assessments).isEnabled());
        // Gender 2 shows the girl image; the add test below stores 2 for the girl face.
        assertEquals(R.drawable.girl_image, imageOf(host.findViewById(R.id.boy_girl_image)));
        assertEquals("Asha", text(host.findViewById(R.id.full_name)));
        assertEquals("2023-4-5", text(host.findViewById(R.id.date_of_birth)));
        assertEquals("7", text(host.findViewById(R.id.file_number)));

        host.findViewById(R.id.fab).performClick();
        assertTrue(TestSupport.screen(host) instanceof UpdateChildFragment);
    }

    @Test
    public void addChildFromGenderDialogStoresItAndNamesItsAgeGroup() {
        BairnParentActivity host = TestSupport.startHost(2).get();
        Dialog gender = ShadowDialog.getLatestDialog();
        // Picking a face closes the dialog and opens the add form.
        gender.findViewById(R.id.girl_face).performClick();
        assertFalse(gender.isShowing());
        View form = TestSupport.screen(host).getView();
        assertTrue(TestSupport.screen(host) instanceof AddChildFragment);
        // With no child stored, the form offers file number 1.
        assertEquals("1", text(form.findViewById(R.id.file_number)));

        type(form, R.id.full_name, "Asha");
        // A date 20 months back falls in the 18-21 month group named in the popup below.
        String dob = pickDate(form, 20);
        type(form, R.id.file_number, "12");
        form.findViewById(R.id.button_save).performClick();
        TestSupport.idle();

        Children child = db.getChildDetails(1);
        assertEquals("Asha", child.getChildName());
        assertEquals(dob, child.getChildDOB());
        assertEquals(2, child.getGender());
        assertEquals(12, child.getFileNumber());
        assertEquals("Asha has been added", ShadowToast.getTextOfLatestToast());
        okOnPopup("Asha falls in the category 18-21 months.");
        assertTrue(TestSupport.screen(host) instanceof BairnParentHomeFragment);
        assertEquals("Asha", text(host.findViewById(R.id.full_name)));
    }

    @Test
    public void addChildRejectsBlankFieldsAndNonIntegerFileNumber() {
        BairnParentActivity host = TestSupport.startHost(2).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.boy_face).performClick();
        View form = TestSupport.screen(host).getView();
        View save = form.findViewById(R.id.button_save);

        type(form, R.id.full_name, "Ravi");
        // No date is set yet, so the blank-field check fails.
        save.performClick();
        assertEquals("Please enter all the credentials", ShadowToast.getTextOfLatestToast());

        pickDate(form, 20);
        // A name of only spaces is treated as blank.
        type(form, R.id.full_name, "   ");
        save.performClick();
        assertEquals("Please enter all the credentials", ShadowToast.getTextOfLatestToast());

        type(form, R.id.full_name, "Ravi");
        // A file number that is not a whole number is rejected.
        type(form, R.id.file_number, "12a");
        save.performClick();
        assertEquals("File number should be integer", ShadowToast.getTextOfLatestToast());

        // None of the failed saves stored a child or left the form.
        assertEquals(0, db.getChildrenCount());
        assertTrue(TestSupport.screen(host) instanceof AddChildFragment);
    }

    @Test
    public void editChildFromHomeFabSavesEveryFieldAndNamesItsAgeGroup() {
        TestSupport.addChild("Asha", "2023-4-5", 2);
        BairnParentActivity host = TestSupport.startHost(2).get();
        host.findViewById(R.id.fab).performClick();
        View form = TestSupport.screen(host).getView();
        assertEquals("Asha", text(form.findViewById(R.id.full_name)));

        type(form, R.id.full_name, "Asha Rao");
        // 40 months back falls in the 36-42 month group.
        String dob = pickDate(form, 40);
        // One click on the face switches the girl child to a boy, stored as gender 1.
        form.findViewById(R.id.boy_girl_face_image).performClick();
        type(form, R.id.file_number, "15");
        form.findViewById(R.id.button_save).performClick();
        TestSupport.idle();

        Children child = db.getChildDetails(1);
        assertEquals("Asha Rao", child.getChildName());
        assertEquals(dob, child.getChildDOB());
        assertEquals(1, child.getGender());
        assertEquals(15, child.getFileNumber());
        // The save updates the existing row and adds none.
        assertEquals(1, db.getChildrenCount());
        assertEquals("Asha Rao has been updated", ShadowToast.getTextOfLatestToast());
        okOnPopup("Asha Rao falls in the category 36-42 months.");
        assertTrue(TestSupport.screen(host) instanceof BairnParentHomeFragment);
        assertEquals(R.drawable.boy_image, imageOf(host.findViewById(R.id.boy_girl_image)));
        assertEquals("15", text(host.findViewById(R.id.file_number)));
    }

    private void assertBank() {
        assertEquals(6, db.getAllCategories().size());
        assertEquals(14, db.getAllAgeGroup().size());
        assertEquals(31, db.getAllSections().size());
        assertEquals(834, db.getAllQuestions().size());
    }

    /**
     * Opens the form's date picker, sets a date the given months back and confirms it; returns
     * the date as the form shows it.
     */
    private static String pickDate(View form, int monthsAgo) {
        Calendar date = Calendar.getInstance();
        // Calendar.add carries across years, e.g. 20 months back from March lands in July two
        // years earlier.
        date.add(Calendar.MONTH, -monthsAgo);
        form.findViewById(R.id.date_of_birth).performClick();
        TestSupport.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, the same as Calendar's.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // The form shows the month plus one with no zero padding, e.g. April 5th 2023 becomes
        // 2023-4-5.
        String shown = date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-"
                + date.get(Calendar.DAY_OF_MONTH);
        assertEquals(shown, text(form.findViewById(R.id.date_of_birth)));
        return shown;
    }

    private static void okOnPopup(String messageStart) {
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(popup).getMessage().toString();
        // Only the start is checked, so text after the age group is not fixed.
        assertTrue(message, message.startsWith(messageStart));
        // The popup's neutral button dismisses it and returns to home.
        popup.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TestSupport.idle();
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int imageOf(View view) {
        // Compares the resource the drawable was made from, since two drawables can't be compared
        // directly.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }
}
