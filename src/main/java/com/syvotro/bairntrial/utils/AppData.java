/*
 * Fills a database handler with a fixed developmental checklist: six category names, fourteen
 * age-range labels, thirty-one coded sections each tagged with a category number, and 834 question
 * texts. Each question carries a number from 1 to 14, a section position and a category number.
 * The numbers on sections and questions match the positions of rows added earlier, so every insert
 * runs in one fixed top-to-bottom order inside a single static method, which ends by setting a
 * session flag. A second static method returns the current local date and time as text. Neither
 * method keeps state between calls.
 */
package com.syvotro.bairntrial.utils;

import android.content.Context;

import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.helper.SessionManager;
import com.syvotro.bairntrial.models.AgeGroup;
import com.syvotro.bairntrial.models.Category;
import com.syvotro.bairntrial.models.Questions;
import com.syvotro.bairntrial.models.Sections;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Declares only static methods and no fields, so neither method needs an instance or any setup.
 * Each call works only from its arguments, the system clock, and the device's default locale and
 * time zone, so results do not depend on earlier calls.
 */
public class AppData {

    /**
     * Takes a handler that the caller already holds and only adds rows through it; nothing here
     * opens, closes or clears it. There is no loop and no branch: 885 insert calls (6 categories,
     * 14 age groups, 31 sections, 834 questions) run on the calling thread in source order, and
     * the flag write comes last. Nothing reads the flag or checks for existing rows first, so
     * every call issues the whole set again, and what repeats do to the stored data depends on the
     * handler.
     */
    public static void loadData(Context context, DatabaseHandler dbHandler) {
        // Built from the context before any row is written, but used only by the flag setter at
        // the very end. Because it is built first, an exception from its constructor stops the
        // method before a single insert reaches the handler.
        SessionManager sessionManager = new SessionManager(context);

        // Categories are added first and in this order, which gives them positions 1 to 6:
        // Personal-Social 1, Cognition 2, Cognition/Communication 3, Communication 4, Fine motor
        // 5, Gross motor 6. Every section below passes one of these positions as its third
        // argument, and every question repeats it as its last. Reordering these calls would leave
        // those numbers matching a different name in list order.
        dbHandler.addToCategories(new Category("Personal-Social"));
        dbHandler.addToCategories(new Category("Cognition"));
        dbHandler.addToCategories(new Category("Cognition/Communication"));
        // This is the third category, which is why the receptive vocabulary, expressive vocabulary
        // and auditory memory sections carry the number 3. The slash-joined name is one string
        // passed to one Category object, not a link between the neighbouring entries.
        dbHandler.addToCategories(new Category("Communication"));
        dbHandler.addToCategories(new Category("Fine motor"));
        // This is the last of the six, so no section tag goes above 6. All six gross motor
        // sections, from upright posture to lying on the back, pass 6, and so do their 137
        // questions.
        dbHandler.addToCategories(new Category("Gross motor"));

        // Age ranges come after the categories and are added youngest first, at positions 1 to 14.
        // Every question's third number stays within that range, so it lines up with this list by
        // position: a question passed 9 matches the ninth label, '24-30 months'. Neighbouring
        // labels share their boundary month (3, 6, 9 and so on), so the label text alone does not
        // settle which range a child exactly on a boundary falls into.
        dbHandler.addToAgeGroup(new AgeGroup("0-3 months"));
        dbHandler.addToAgeGroup(new AgeGroup("3-6 months"));
        dbHandler.addToAgeGroup(new AgeGroup("6-9 months"));
        dbHandler.addToAgeGroup(new AgeGroup("9-12 months"));
        dbHandler.addToAgeGroup(new AgeGroup("12-15 months"));
        dbHandler.addToAgeGroup(new AgeGroup("15-18 months"));
        dbHandler.addToAgeGroup(new AgeGroup("18-21 months"));
        dbHandler.addToAgeGroup(new AgeGroup("21-24 months"));
        // The step widens here. The first eight ranges span three months each, covering 0 to 24,
        // while this range and the five after it span six months each, covering 24 to 60. A
        // question passed 9 or higher therefore lines up with a half-year band, twice the width of
        // the bands at positions 1 to 8.
        dbHandler.addToAgeGroup(new AgeGroup("24-30 months"));
        dbHandler.addToAgeGroup(new AgeGroup("30-36 months"));
        dbHandler.addToAgeGroup(new AgeGroup("36-42 months"));
        dbHandler.addToAgeGroup(new AgeGroup("42-48 months"));
        dbHandler.addToAgeGroup(new AgeGroup("48-54 months"));
        // This is position 14, the last label. The largest third number any question passes is 14,
        // so no question lines up past this band, and sixty months is the top of every listed
        // range.
        dbHandler.addToAgeGroup(new AgeGroup("54-60 months"));


        //Sections
        dbHandler.addToSections(new Sections("1", "Self-regulation and responsibility", 1));
        // Each section takes a code string, a title and a category number. Sections are added in
        // six runs, one per category in ascending order, which puts category 1 at positions 1 to
        // 7, category 2 at 8 to 13, category 3 at 14 to 16, category 4 at 17 to 20, category 5 at
        // 21 to 25 and category 6 at 26 to 31. Each question passes one of these positions and
        // then that section's category, so inserting a section mid-list shifts every later
        // position by one.
        dbHandler.addToSections(new Sections("2", "Interpersonal skills", 1));
        dbHandler.addToSections(new Sections("3", "Self-concept", 1));
        // The code is free text, not a number. A roman suffix after a hyphen marks a sub-part of
        // one numbered item, so item 4 becomes four rows at positions 4 to 7. Codes and positions
        // therefore part ways: '4-II' is position 5, and from here on the position runs ahead of
        // the code's leading number, ending with code '24' at position 31.
        dbHandler.addToSections(new Sections("4-I", "Self-help : Eating", 1));
        dbHandler.addToSections(new Sections("4-II", "Self-help : Dressing", 1));
        dbHandler.addToSections(new Sections("4-III", "Self-help : Grooming", 1));
        dbHandler.addToSections(new Sections("4-IV", "Self-help : Toileting", 1));

        // Category 2 starts at position 8, so questions for this visual attention section pass 8
        // and 2. The '6-I' and '6-II' split below uses the sub-part scheme again, putting code 6
        // at positions 9 and 10.
        dbHandler.addToSections(new Sections("5", "Attention and Memory : Visual/spatial", 2));
        dbHandler.addToSections(new Sections("6-I", "Visual Perception: Blocks and Puzzles", 2));
        dbHandler.addToSections(new Sections("6-II", "Visual Perception: Matching and Sorting", 2));
        // Code '7' is at position 11 and code '8' is at position 12. Questions for symbolic play
        // pass 11, not 7, so treating the code as a position would select the wrong section.
        dbHandler.addToSections(new Sections("7", "Functional Use of Objects and Symbolic Play", 2));
        dbHandler.addToSections(new Sections("8", "Problem Solving/Reasoning", 2));
        dbHandler.addToSections(new Sections("9", "Number Concepts", 2));

        // Only three sections carry category 3: positions 14, 15 and 16, with 41, 33 and 29
        // questions, 103 in all. Codes keep counting from the previous run (10, 11, 12) instead of
        // restarting, so codes stay distinct across categories, even though questions refer to
        // sections by position.
        dbHandler.addToSections(new Sections("10", "Concepts/Vocabulary: Receptive", 3));
        dbHandler.addToSections(new Sections("11", "Concepts/vocabulary: Expressive", 3));
        // This auditory section and the visual one at position 8 have titles of the same form but
        // different categories, 3 and 2. Their questions pass 16 and 3 or 8 and 2, so position and
        // category tell the two apart, not the title.
        dbHandler.addToSections(new Sections("12", "Attention and Memory: Auditory", 3));

        // Category 4 takes positions 17 to 20. Its conversation section, next, becomes the largest
        // of the four with 53 questions, whose labels run past 'z' into doubled and then tripled
        // letters.
        dbHandler.addToSections(new Sections("13", "Verbal Comprehension", 4));
        dbHandler.addToSections(new Sections("14", "Conversation Skills", 4));
        dbHandler.addToSections(new Sections("15", "Grammatical Structure", 4));
        dbHandler.addToSections(new Sections("16", "Imitation: Vocal", 4));

        // Category 5 holds positions 21 to 25. Motor imitation sits here rather than next to vocal
        // imitation at position 20 because its category number is 5. The number passed decides
        // which category a section belongs to, not the wording of its title.
        dbHandler.addToSections(new Sections("17", "Imitation: Motor", 5));
        dbHandler.addToSections(new Sections("18", "Grasp and Manipulation", 5));
        dbHandler.addToSections(new Sections("19", "Bilateral Skills", 5));
        dbHandler.addToSections(new Sections("20", "Tool Use", 5));
        // Position 25 ends the run for category 5. The next call starts category 6, so positions
        // 21 to 25 are every section that carries the number 5.
        dbHandler.addToSections(new Sections("21", "Visual-Motor Skills", 5));

        dbHandler.addToSections(new Sections("22-I", "Upright: Posture Er Locomotion", 6));
        dbHandler.addToSections(new Sections("22-II", "Upright: Balance", 6));
        dbHandler.addToSections(new Sections("22-III", "Upright: Ball Play", 6));
        // '22-IV' is position 29. Together with the three rows before it, code 22 has four
        // sub-parts, the same number as code 4 in category 1.
        dbHandler.addToSections(new Sections("22-IV", "Upright: Outdoor Play", 6));
        // The last two codes are plain numbers again, at positions 30 and 31. The highest section
        // position any question passes is 31, which equals the number of sections added.
        dbHandler.addToSections(new Sections("23", "Prone (on Stomach)", 6));
        dbHandler.addToSections(new Sections("24", "Supine (on Back)", 6));


        //Questions:
        /*self-regulation and responsibility (personal-social)*/
        dbHandler.addToQuestions(new Questions("a", "Stops crying when sees or touches bottle or breast.", 1, 1, 1));
        // Each question takes a label, its text, and then three numbers: one from 1 to 14 that
        // lines up with the age list, the section position, and that section's category. Labels
        // restart at 'a' in each section, double after 'z' and triple after 'zz', so a label
        // identifies a question only together with its section position. Within every section the
        // first number never drops from one question to the next, so each section's rows arrive
        // youngest band first.
        dbHandler.addToQuestions(new Questions("b", "Can be comforted by being spoken to, held or rocked.", 1, 1, 1));
        dbHandler.addToQuestions(new Questions("c", "Calms down when swaddled.", 1, 1, 1));
        dbHandler.addToQuestions(new Questions("d", "Comforts self.", 2, 1, 1));
        dbHandler.addToQuestions(new Questions("e", "Entertains self with toys for short periods of time.", 3, 1, 1));
        dbHandler.addToQuestions(new Questions("f", "Moves away from primary caregiver who is in same room.", 4, 1, 1));
        dbHandler.addToQuestions(new Questions("g", "Moves partially out of primary caregiver's sight for sort periods of play.", 5, 1, 1));
        dbHandler.addToQuestions(new Questions("h", "Gets toys to play with from a box or shelf of toys.", 5, 1, 1));
        // Traced through: 'Plays alone with toys for 15 minutes.' passes 6, 1, 1. That places it
        // at age position 6 ('15-18 months'), in the first section (code '1') of category 1
        // (Personal-Social). Its 6 falls between the 5 before it and the 7 after it, keeping the
        // section in ascending order.
        dbHandler.addToQuestions(new Questions("i", "Plays alone with toys for 15 minutes.", 6, 1, 1));
        dbHandler.addToQuestions(new Questions("j", "Puts away the toys in correct places.", 7, 1, 1));
        dbHandler.addToQuestions(new Questions("k", "Explores.", 7, 1, 1));
        dbHandler.addToQuestions(new Questions("l", "Tolerates being taken into a variety of environments.", 8, 1, 1));
        dbHandler.addToQuestions(new Questions("m", "Avoids common dangers.", 9, 1, 1));
        dbHandler.addToQuestions(new Questions("n", "Plays comfortably in a small group of children.", 9, 1, 1));
        dbHandler.addToQuestions(new Questions("o", "Knows what toys can and cannot do and uses them appropriately.", 10, 1, 1));
        dbHandler.addToQuestions(new Questions("p", "Puts away toys neatly when asked (may have to be reminded).", 11, 1, 1));
        dbHandler.addToQuestions(new Questions("q", "Follows rules given by adults for new activities or simple games,", 11, 1, 1));
        dbHandler.addToQuestions(new Questions("r", "Adapts readily to changes in routine.", 11, 1, 1));
        dbHandler.addToQuestions(new Questions("s", "Answers questions related to safety", 12, 1, 1));
        dbHandler.addToQuestions(new Questions("t", "Shows care in handling small animals or potentially breakable objects", 12, 1, 1));
        dbHandler.addToQuestions(new Questions("u", "Performs simple chores (may have to be reminded or supervised).", 13, 1, 1));
        dbHandler.addToQuestions(new Questions("v", "Responds appropriately to instructions given in a small group", 13, 1, 1));
        dbHandler.addToQuestions(new Questions("w", "Buys simple objects in store without help (i.e.. gets object or has clerk get object, gives money, and waits for change)", 14, 1, 1));
        // This closes section 1 with its 24th question (labels 'a' to 'x'). The last two both pass
        // 14. Section 1 has at least one question at every age position from 1 to 14, so it covers
        // all fourteen bands.
        dbHandler.addToQuestions(new Questions("x", "Answers telephone appropriately and calls person to telephone", 14, 1, 1));

        //Interpersonal
        dbHandler.addToQuestions(new Questions("a", "Smiles to auditory and tactile stimulation.", 1, 2, 1));
        // Interpersonal rows pass section position 2 and category 1. With 51 questions it is the
        // largest section in category 1; its labels run 'a' to 'z' and then 'aa' to 'yy'. Age
        // position 1 has three questions here, while positions 11 and 12 have six each, so the
        // count per band changes from band to band.
        dbHandler.addToQuestions(new Questions("b", "Smiles reciprocally.", 1, 2, 1));
        dbHandler.addToQuestions(new Questions("c", "Smiles at familiar person.", 1, 2, 1));
        dbHandler.addToQuestions(new Questions("d", "Laughs.", 2, 2, 1));
        dbHandler.addToQuestions(new Questions("e", "Tries to attract attention by making sounds, smiling, making eye contact or using body language.", 2, 2, 1));
        dbHandler.addToQuestions(new Questions("f", "Responds differently to family members and strangers.", 3, 2, 1));
        dbHandler.addToQuestions(new Questions("g", "Participates in simple games.", 3, 2, 1));
        dbHandler.addToQuestions(new Questions("h", "Repeats activity that elicits laughter from observer(s).", 3, 2, 1));
        dbHandler.addToQuestions(new Questions("i", "Shows an interest in other children — tries to attract their attention through eye gaze, smiles and vocalization.", 4, 2, 1));
        dbHandler.addToQuestions(new Questions("j", "Initiates playing games.", 4, 2, 1));
        dbHandler.addToQuestions(new Questions("k", "Laughs or smiles at adults who are engaging in unexpected behaviors.", 4, 2, 1));
        dbHandler.addToQuestions(new Questions("l", "Spontaneously shares with adults.", 5, 2, 1));
        dbHandler.addToQuestions(new Questions("m", "Shows affection.", 5, 2, 1));
        dbHandler.addToQuestions(new Questions("n", "Tries to please others.", 6, 2, 1));
        dbHandler.addToQuestions(new Questions("o", "Plays alongside other children(some exchange of toys).", 6, 2, 1));
        dbHandler.addToQuestions(new Questions("p", "Plays simple interactive games with other children.", 6, 2, 1));
        dbHandler.addToQuestions(new Questions("q", "Helps with simple household tasks.", 7, 2, 1));
        dbHandler.addToQuestions(new Questions("r", "Approaches peer or adult to initiate play.", 7, 2, 1));
        dbHandler.addToQuestions(new Questions("s", "Responds appropriately to social contact made by familiar adults.", 8, 2, 1));
        dbHandler.addToQuestions(new Questions("t", "Tries to comfort others in distress.", 8, 2, 1));
        dbHandler.addToQuestions(new Questions("u", "Spontaneously shares with peers, often briefly.", 8, 2, 1));
        dbHandler.addToQuestions(new Questions("v", "Tries to help by running errands on request or anticipating what is needed.", 8, 2, 1));
        dbHandler.addToQuestions(new Questions("w", "Negotiates with peers about toys (may trade).", 9, 2, 1));
        dbHandler.addToQuestions(new Questions("x", "Shows awareness of social standards (e.g. wants clothes change when dirty, bring broken toys to be fixed.", 9, 2, 1));
        dbHandler.addToQuestions(new Questions("y", "Works collaboratively toward a goal with peers.", 10, 2, 1));
        dbHandler.addToQuestions(new Questions("z", "Expresses affection and/or preference for some peers.", 10, 2, 1));
        // After 'z' the letter is doubled ('aa', 'bb', and so on), so sorting the labels as text
        // would not keep this order: 'aa' would land straight after 'a'. The age number, rising
        // from 10 at 'y' through 'bb' to 11 at 'cc', keeps the listed sequence where text sorting
        // would not.
        dbHandler.addToQuestions(new Questions("aa", "Expresses regret when another child is hurt or experiences unpleasantness.", 10, 2, 1));
        dbHandler.addToQuestions(new Questions("bb", "Requests permission.", 10, 2, 1));
        dbHandler.addToQuestions(new Questions("cc", "Converses with peers.", 11, 2, 1));
        dbHandler.addToQuestions(new Questions("dd", "Takes turn most of the time if reminded.", 11, 2, 1));
        dbHandler.addToQuestions(new Questions("ee", "Responds appropriately to social contact made by familiar adults.", 11, 2, 1));
        dbHandler.addToQuestions(new Questions("ff", "Separates easily from parent or caregiver in familiar surroundings.", 11, 2, 1));
        dbHandler.addToQuestions(new Questions("gg", "Prefers interacting with peers to being with adults.", 11, 2, 1));
        dbHandler.addToQuestions(new Questions("hh", "Cooperates with peers to develop a theme for imaginative play.", 11, 2, 1));
        dbHandler.addToQuestions(new Questions("ii", "Labels feelings of peers and responds to them", 12, 2, 1));
        dbHandler.addToQuestions(new Questions("jj", "Plays group games with other children without constant adult supervision", 12, 2, 1));
        dbHandler.addToQuestions(new Questions("kk", "Plays simple board or card games with other children with adult supervision", 12, 2, 1));
        dbHandler.addToQuestions(new Questions("ll", "Negotiates conflicts verbally.", 12, 2, 1));
        dbHandler.addToQuestions(new Questions("mm", "Listens to peers and discusses ideas or observations.", 12, 2, 1));
        dbHandler.addToQuestions(new Questions("nn", "Demonstrates understanding that different people have different feelings, attitudes, or beliefs through role playing in pretend play.", 12, 2, 1));
        dbHandler.addToQuestions(new Questions("oo", "Asks permission to use other people's belongings.", 13, 2, 1));
        dbHandler.addToQuestions(new Questions("pp", "Shows awareness of other people's feelings.", 13, 2, 1));
        dbHandler.addToQuestions(new Questions("qq", "Use terms such as \"thank you\", \"please\" and \"you're welcome\" appropriately.", 13, 2, 1));
        dbHandler.addToQuestions(new Questions("rr", "Recognizes another's need for help and gives assistance.", 13, 2, 1));
        dbHandler.addToQuestions(new Questions("ss", "Plays cooperatively with peers for extended periods without requiring adult intervention.", 13, 2, 1));
        dbHandler.addToQuestions(new Questions("tt", "Plays familiar games with peers and follows the rules without adult intervention.", 13, 2, 1));
        dbHandler.addToQuestions(new Questions("uu", "Identifies special friends.", 14, 2, 1));
        dbHandler.addToQuestions(new Questions("vv", "Spontaneously takes turns and shares.", 14, 2, 1));
        dbHandler.addToQuestions(new Questions("ww", "Asserts self in socially acceptable ways.", 14, 2, 1));
        dbHandler.addToQuestions(new Questions("xx", "Plans/creates games that have rules with peers.", 14, 2, 1));
        // This is the last interpersonal row, label 'yy', at age position 14. Five questions share
        // that band, 'uu' to 'yy', which brings the section to 51.
        dbHandler.addToQuestions(new Questions("yy", "Demonstrates an interest in people outside of the family and immediate circle of friends.", 14, 2, 1));



        /*--------------self-concept--------------------------------------------------*/

        dbHandler.addToQuestions(new Questions("a", "Responds to name.", 4, 3, 1));
        // Self-concept is section position 3. Its first age number is 4, not 1, so this section
        // has no question at positions 1 to 3 ('0-3' to '6-9 months'). A search by this section
        // and any of those bands finds no row here.
        dbHandler.addToQuestions(new Questions("b", "Plays with mirror image.", 4, 3, 1));
        dbHandler.addToQuestions(new Questions("c", "Makes choices.", 5, 3, 1));
        dbHandler.addToQuestions(new Questions("d", "Recognizes self and others in mirror.", 6, 3, 1));
        dbHandler.addToQuestions(new Questions("e", "Says \"no\" or otherwise indicates refusal.", 6, 3, 1));
        dbHandler.addToQuestions(new Questions("f", "Expresses feelings of interest, pleasure, surprise, excitement, warning and complaint (four or more).", 7, 3, 1));
        dbHandler.addToQuestions(new Questions("g", "Resists attempts from others to assist with feeding.", 7, 3, 1));
        dbHandler.addToQuestions(new Questions("h", "Identifies objects as \"mine\".", 7, 3, 1));
        dbHandler.addToQuestions(new Questions("i", "Competes with peers for toys.", 7, 3, 1));
        dbHandler.addToQuestions(new Questions("j", "\"Performs\" for others.", 8, 3, 1));
        dbHandler.addToQuestions(new Questions("k", "Asks for snacks or drinks.", 8, 3, 1));
        dbHandler.addToQuestions(new Questions("l", "Shows determination/persistence in choosing or continuing activities.", 8, 3, 1));
        dbHandler.addToQuestions(new Questions("m", "Distinguishes and names self in photographs.", 8, 3, 1));
        dbHandler.addToQuestions(new Questions("n", "Shows pride in achievements.", 9, 3, 1));
        dbHandler.addToQuestions(new Questions("o", "Makes positive statements about self.", 9, 3, 1));
        dbHandler.addToQuestions(new Questions("p", "Knows age (tells or holds up fingers).", 9, 3, 1));
        dbHandler.addToQuestions(new Questions("q", "Tells own first name.", 10, 3, 1));
        dbHandler.addToQuestions(new Questions("r", "Answers correctly when asked if he or she is a boy or a girl.", 10, 3, 1));
        dbHandler.addToQuestions(new Questions("s", "Is selective about what tasks he or she will and will not try (recognizes limitations).", 10, 3, 1));
        dbHandler.addToQuestions(new Questions("t", "Shows guilt or shame over accidents or prohibited behaviour.", 10, 3, 1));
        dbHandler.addToQuestions(new Questions("u", "Describes own feelings.", 11, 3, 1));
        dbHandler.addToQuestions(new Questions("v", "Tells what eyes, ears, and nose are used for.", 11, 3, 1));
        dbHandler.addToQuestions(new Questions("w", "Talks about own feelings in relation to events.", 12, 3, 1));
        dbHandler.addToQuestions(new Questions("x", "Shows interest in own body (asks questions about its functions).", 12, 3, 1));
        dbHandler.addToQuestions(new Questions("y", "Shows interest in own clothing and appearance.", 13, 3, 1));
        dbHandler.addToQuestions(new Questions("z", "Seeks activities that challenge skills.", 14, 3, 1));
        dbHandler.addToQuestions(new Questions("aa", "Identifies own strengths and abilities.", 14, 3, 1));

        /*---------------self-help: eating------------------------*/

        dbHandler.addToQuestions(new Questions("a", "Smoothly sucks from nipple.", 1, 4, 1));
        // Eating is section position 4, the first sub-part of code 4, so its rows pass 4 and 1.
        // Its 31 questions run from age position 1 to 14, with five sharing position 2 ('c' to
        // 'g') and five sharing position 3 ('h' to 'l').
        dbHandler.addToQuestions(new Questions("b", "Infrequently \"roots\" toward food or objects.", 1, 4, 1));
        dbHandler.addToQuestions(new Questions("c", "Infrequently bites down on spoon.", 2, 4, 1));
        dbHandler.addToQuestions(new Questions("d", "Infrequently gags (only when appropriate).", 2, 4, 1));
        dbHandler.addToQuestions(new Questions("e", "Munches food (chewing up and down).", 2, 4, 1));
        dbHandler.addToQuestions(new Questions("f", "Uses purposeful tongue movements.", 2, 4, 1));
        dbHandler.addToQuestions(new Questions("g", "Pulls food off spoon with lips.", 2, 4, 1));
        dbHandler.addToQuestions(new Questions("h", "Holds own bottle (omit for breast-fed infants).", 3, 4, 1));
        dbHandler.addToQuestions(new Questions("i", "Assists in drinking from cup that is held by adult.", 3, 4, 1));
        dbHandler.addToQuestions(new Questions("j", "Eats junior or mashed table food without gagging.", 3, 4, 1));
        dbHandler.addToQuestions(new Questions("k", "Cleans lower lip with teeth.", 3, 4, 1));
        dbHandler.addToQuestions(new Questions("l", "Chews with rotary/side-to-side action.", 3, 4, 1));
        dbHandler.addToQuestions(new Questions("m", "Feeds self with fingers.", 4, 4, 1));
        dbHandler.addToQuestions(new Questions("n", "Holds and drinks from cup.", 5, 4, 1));
        dbHandler.addToQuestions(new Questions("o", "Brings spoon to mouth and eats food off of it.", 5, 4, 1));
        dbHandler.addToQuestions(new Questions("p", "Scoops food from dish with spoon.", 6, 4, 1));
        dbHandler.addToQuestions(new Questions("q", "Chews well.", 6, 4, 1));
        dbHandler.addToQuestions(new Questions("r", "No longer uses bottle or breast.", 6, 4, 1));
        dbHandler.addToQuestions(new Questions("s", "Feeds self without spilling (with almost no help).", 7, 4, 1));
        dbHandler.addToQuestions(new Questions("t", "Drinks from straw.", 7, 4, 1));
        dbHandler.addToQuestions(new Questions("u", "Feeds self meal with spoon and cup as main utensils.", 8, 4, 1));
        dbHandler.addToQuestions(new Questions("v", "Distinguishes between edible and non-edible substances.", 8, 4, 1));
        dbHandler.addToQuestions(new Questions("w", "Begins to use fork.", 9, 4, 1));
        dbHandler.addToQuestions(new Questions("x", "Drinks from small glass held with one hand.", 9, 4, 1));
        dbHandler.addToQuestions(new Questions("y", "Gets drink unassisted (turns tap on and off).", 9, 4, 1));
        dbHandler.addToQuestions(new Questions("z", "Pours liquid from one container into another.", 10, 4, 1));
        // Doubled labels start here with 'aa' at age position 11. That band has just this one
        // question in the eating section, while position 12 has two ('bb' and 'cc').
        dbHandler.addToQuestions(new Questions("aa", "Swallows food in mouth before taking another bite.", 11, 4, 1));
        dbHandler.addToQuestions(new Questions("bb", "Independently fixes bowl of dry cereal with milk .", 12, 4, 1));
        dbHandler.addToQuestions(new Questions("cc", "Holds fork in fingers.", 12, 4, 1));
        dbHandler.addToQuestions(new Questions("dd", "Independently drinks from water fountain.", 13, 4, 1));
        dbHandler.addToQuestions(new Questions("ee", "Independently fixes sandwich.", 14, 4, 1));


        /*-----------------------self help: dressing--------------------------*/

        dbHandler.addToQuestions(new Questions("a", "Cooperates in dressing and undressing.", 4, 5, 1));
        // Dressing is section position 5 (code '4-II'), so its rows pass 5 and 1. Like
        // self-concept it starts at age position 4. Its 16 labels run 'a' to 'p', and a single
        // question reaches position 14.
        dbHandler.addToQuestions(new Questions("b", "Partially pulls shirt over head.", 4, 5, 1));
        dbHandler.addToQuestions(new Questions("c", "Removes loose clothing.", 5, 5, 1));
        dbHandler.addToQuestions(new Questions("d", "Unties shoes or hat as an act of undressing.", 6, 5, 1));
        dbHandler.addToQuestions(new Questions("e", "Unfastens clothing zipper that has a large pull tab.", 7, 5, 1));
        dbHandler.addToQuestions(new Questions("f", "Puts on hat.", 7, 5, 1));
        dbHandler.addToQuestions(new Questions("g", "Removes simple clothing (e.g.  open shirt or jacket, stretch pants).", 8, 5, 1));
        dbHandler.addToQuestions(new Questions("h", "Removes shoes.", 9, 5, 1));
        dbHandler.addToQuestions(new Questions("i", "Removes coat.", 9, 5, 1));
        dbHandler.addToQuestions(new Questions("j", "Puts on Simple clothing (e.g. pants, shoes, socks).", 9, 5, 1));
        dbHandler.addToQuestions(new Questions("k", "Puts on all clothes unaided, except for fasteners.", 10, 5, 1));
        dbHandler.addToQuestions(new Questions("l", "Undoes fasteners (e.g. large buttons, snaps, shoe laces).", 10, 5, 1));
        dbHandler.addToQuestions(new Questions("m", "Independently puts on coat.", 11, 5, 1));
        dbHandler.addToQuestions(new Questions("n", "Buttons clothing.", 12, 5, 1));
        dbHandler.addToQuestions(new Questions("o", "Dresses and undresses with little assistance.", 13, 5, 1));
        dbHandler.addToQuestions(new Questions("p", "Zips front opening clothing.", 14, 5, 1));

        /*------------------self help: grooming----------------------------------------------- */

        dbHandler.addToQuestions(new Questions("a", "Enjoys playing in water.", 3, 6, 1));
        // Grooming is section position 6 (code '4-III'). It begins at age position 3 and holds 16
        // questions, one or two per band up to 14; positions 8, 10, 11 and 13 have two each.
        dbHandler.addToQuestions(new Questions("b", "Does not drool.", 4, 6, 1));
        dbHandler.addToQuestions(new Questions("c", "Cooperates in washing and drying hands.", 5, 6, 1));
        dbHandler.addToQuestions(new Questions("d", "Allows teeth to be brushed.", 6, 6, 1));
        dbHandler.addToQuestions(new Questions("e", "Allows nose to be wiped.", 7, 6, 1));
        dbHandler.addToQuestions(new Questions("f", "Washes own hands.", 8, 6, 1));
        dbHandler.addToQuestions(new Questions("g", "Wipes nose if given a tissue.", 8, 6, 1));
        dbHandler.addToQuestions(new Questions("h", "Dries hands.", 9, 6, 1));
        dbHandler.addToQuestions(new Questions("i", "Brushes teeth with assistance", 10, 6, 1));
        dbHandler.addToQuestions(new Questions("j", "Washes self with washcloth.", 10, 6, 1));
        dbHandler.addToQuestions(new Questions("k", "Washes and dries hands and face without assistance.", 11, 6, 1));
        dbHandler.addToQuestions(new Questions("l", "Uses napkin without prompting to wipe messy face while eating.", 11, 6, 1));
        dbHandler.addToQuestions(new Questions("m", "Brushes teeth independently.", 12, 6, 1));
        dbHandler.addToQuestions(new Questions("n", "Runs brush or comb through hair.", 13, 6, 1));
        dbHandler.addToQuestions(new Questions("o", "Gets tissue to wipe nose without reminder.", 13, 6, 1));
        dbHandler.addToQuestions(new Questions("p", "Blows nose independently on request.", 14, 6, 1));

        /*-----------------------self help: toileting----------------------- */

        dbHandler.addToQuestions(new Questions("a", "Indicates need for soiled diaper or pants to be changed.", 6, 7, 1));
        // Toileting is section position 7 (code '4-IV'), the last section of category 1, which
        // totals 176 questions over positions 1 to 7. Its 11 questions start at age position 6
        // ('15-18 months') and have one per band up to 14, except positions 9 and 10, which have
        // two each.
        dbHandler.addToQuestions(new Questions("b", "Cooperates with diaper changing.", 7, 7, 1));
        dbHandler.addToQuestions(new Questions("c", "Stays dry for 2 to 3-hour periods during the day.", 8, 7, 1));
        dbHandler.addToQuestions(new Questions("d", "Urinates when placed on toilet.", 9, 7, 1));
        dbHandler.addToQuestions(new Questions("e", "Has bowel movement when placed on toilet.", 9, 7, 1));
        dbHandler.addToQuestions(new Questions("f", "Usually indicates need to toilet (rarely has bowel accidents).", 10, 7, 1));
        dbHandler.addToQuestions(new Questions("g", "Uses toilet by self, except for cleaning after bowel movement.", 10, 7, 1));
        dbHandler.addToQuestions(new Questions("h", "Seldom has toileting accidents (may need help with difficult clothing).", 11, 7, 1));
        dbHandler.addToQuestions(new Questions("i", "Cares for self at toilet (may need assistance wiping after bowel movement).", 12, 7, 1));
        dbHandler.addToQuestions(new Questions("j", "Tears toilet tissue and flushes toilet after use.", 13, 7, 1));
        dbHandler.addToQuestions(new Questions("k", "Wipes self after bowel movement.", 14, 7, 1));

        /*-------------------------cognition-------------------------------------------------------------*/

        //ATTENTION AND MEMORY SECTION(Visual and Spatial)
        dbHandler.addToQuestions(new Questions("a", "Visually fixates for at least 3 seconds.", 1, 8, 2));
        // Category 2 begins here. Every row in this visual attention section passes 8 and 2: the
        // eighth section added, and its category. It opens with six questions at age position 1
        // and has 46 in total, the most in category 2, with labels reaching 'tt'.
        dbHandler.addToQuestions(new Questions("b", "Visually tracks object horizontally (from side to side).", 1, 8, 2));
        dbHandler.addToQuestions(new Questions("c", "Visually tracks object vertically (from head to stomach).", 1, 8, 2));
        dbHandler.addToQuestions(new Questions("d", "Visually tracks object in a circle.", 1, 8, 2));
        dbHandler.addToQuestions(new Questions("e", "Gaze lingers where object or person disappears.", 1, 8, 2));
        dbHandler.addToQuestions(new Questions("f", "Shows anticipation of regularly occurring events in everyday care.", 1, 8, 2));
        dbHandler.addToQuestions(new Questions("g", "Pull cloth from face.", 2, 8, 2));
        dbHandler.addToQuestions(new Questions("h", "Pulls cloth from caregiver's face.", 2, 8, 2));
        dbHandler.addToQuestions(new Questions("i", "Retrieves object partially hidden under a cover.", 2, 8, 2));
        dbHandler.addToQuestions(new Questions("j", "Anticipates frequently occurring events in familiar games after two or three trials.", 2, 8, 2));
        dbHandler.addToQuestions(new Questions("k", "Anticipates frequently occurring events in familiar games on first trial.", 3, 8, 2));
        dbHandler.addToQuestions(new Questions("l", "Retrieves object fully hidden under a cover.", 3, 8, 2));
        dbHandler.addToQuestions(new Questions("m", "Finds toy hidden under one of the two covers alternately.", 3, 8, 2));
        dbHandler.addToQuestions(new Questions("n", "Finds toy hidden under three superimposed covers.", 3, 8, 2));
        dbHandler.addToQuestions(new Questions("o", "Finds toy after seeing it covered and removed in two places and left covered in a third.", 4, 8, 2));
        dbHandler.addToQuestions(new Questions("p", "Finds toy under (or in) one of two containers after containers are reversed.", 4, 8, 2));
        dbHandler.addToQuestions(new Questions("q", "Remembers location of objects that are put down for a few minutes.", 4, 8, 2));
        dbHandler.addToQuestions(new Questions("r", "While sitting on a caregiver's lap  attends to picture book for at least 5 minutes patting the pictures or otherwise indicating interest.", 5, 8, 2));
        dbHandler.addToQuestions(new Questions("s", "Reacts to a change in familiar game and/or reacts when objects vanish or do not function in usual ways.", 5, 8, 2));
        dbHandler.addToQuestions(new Questions("t", "Finds object after it is covered in two places and has not seen where it was left.", 6, 8, 2));
        dbHandler.addToQuestions(new Questions("u", "Finds object after seeing it covered in three places and has not seen where it was left (systematic search).", 6, 8, 2));
        dbHandler.addToQuestions(new Questions("v", "Recognizes familiar toys  people (in addition to family members and regular caregivers)  and places.", 6, 8, 2));
        dbHandler.addToQuestions(new Questions("w", "Recognizes own and others’ clothing, toys and personal belongings.", 7, 8, 2));
        dbHandler.addToQuestions(new Questions("x", "Retrieves own toys from usual locations.", 7, 8, 2));
        dbHandler.addToQuestions(new Questions("y", "Retrieves household (or classroom) objects from usual locations on request (signed or spoken).", 7, 8, 2));
        dbHandler.addToQuestions(new Questions("z", "Puts away objects in correct places and notices when they are not in the correct place.", 7, 8, 2));
        // 'aa' is the only question in this section at age position 8, while positions 7 and 9
        // have four each. This shows how unevenly questions can spread across bands within one
        // section.
        dbHandler.addToQuestions(new Questions("aa", "Acts out parts of rhymes or songs independently.", 8, 8, 2));
        dbHandler.addToQuestions(new Questions("bb", "Points to hand that is hiding a toy (both when \"toy remains in that hand and when toy is transferred to the other hand, out of sight).", 9, 8, 2));
        dbHandler.addToQuestions(new Questions("cc", "Recognizes the covers of several books and labels them.", 9, 8, 2));
        dbHandler.addToQuestions(new Questions("dd", "Recognizes familiar signs.", 9, 8, 2));
        dbHandler.addToQuestions(new Questions("ee", "Identifies (points to) object or picture shown briefly and shown again in an array of three.", 9, 8, 2));
        dbHandler.addToQuestions(new Questions("ff", "Identifies (points to) object or picture shown briefly and shown again in an array of four.", 10, 8, 2));
        dbHandler.addToQuestions(new Questions("gg", "Tells the name of object or picture shown briefly in a group of two and then hidden.", 10, 8, 2));
        dbHandler.addToQuestions(new Questions("hh", "Remembers incidental information.", 10, 8, 2));
        dbHandler.addToQuestions(new Questions("ii", "Names one of several (four or more) objects or pictures shown (or objects felt), named, and then hidden.", 11, 8, 2));
        dbHandler.addToQuestions(new Questions("jj", "After observing three objects being placed under separate covers, identifies the cover under which a matching object is hidden.", 11, 8, 2));
        dbHandler.addToQuestions(new Questions("kk", "Remembers and names which one of three objects has been hidden.", 12, 8, 2));
        dbHandler.addToQuestions(new Questions("ll", "Describes from memory visual characteristics of familiar objects.", 12, 8, 2));
        dbHandler.addToQuestions(new Questions("mm", "Matches both color and shape of one object or picture seen only briefly.", 12, 8, 2));
        dbHandler.addToQuestions(new Questions("nn", "Identifies two pictures seen briefly in an array of four to six.", 13, 8, 2));
        dbHandler.addToQuestions(new Questions("oo", "Matches both color and shape of two objects or pictures seen only briefly.", 13, 8, 2));
        dbHandler.addToQuestions(new Questions("pp", "Describes events that happened in the past.", 13, 8, 2));
        dbHandler.addToQuestions(new Questions("qq", "Finds three pictures seen only briefly in an array of 10-12.", 14, 8, 2));
        dbHandler.addToQuestions(new Questions("rr", "Remembers the place in an array where a picture was seen only briefly.", 14, 8, 2));
        dbHandler.addToQuestions(new Questions("ss", "Finds hidden pictures.", 14, 8, 2));
        dbHandler.addToQuestions(new Questions("tt", "Can recall the names of 8-10 pictures when shown an array of 18-20.", 14, 8, 2));

        /*--cognition---------------------visual perception (blocks and puzzles)------------------------------------------------------*/

        dbHandler.addToQuestions(new Questions("a", "Place large round forms in form board.", 5, 9, 2));
        // Blocks and puzzles pass section position 9 and category 2. The section's code is '6-I',
        // so its position is three ahead of the code's leading number. Its 21 questions start at
        // age position 5 and end with two at 14.
        dbHandler.addToQuestions(new Questions("b", "Place large square forms in form board.", 6, 9, 2));
        dbHandler.addToQuestions(new Questions("c", "Imitates building a chair with blocks.", 6, 9, 2));
        dbHandler.addToQuestions(new Questions("d", "Place round and square forms in form board when they are simultaneously presented.", 6, 9, 2));
        dbHandler.addToQuestions(new Questions("e", "Place large triangular forms in form board.", 7, 9, 2));
        dbHandler.addToQuestions(new Questions("f", "Place round  square and triangular forms in form board when they are simultaneously presented.", 8, 9, 2));
        dbHandler.addToQuestions(new Questions("g", "Completes simple puzzles.", 8, 9, 2));
        dbHandler.addToQuestions(new Questions("h", "Places correct forms in the shape sorter.", 8, 9, 2));
        dbHandler.addToQuestions(new Questions("i", "Place round  square and triangular forms in reversed form board.", 9, 9, 2));
        dbHandler.addToQuestions(new Questions("j", "Imitates block train.", 9, 9, 2));
        dbHandler.addToQuestions(new Questions("k", "Puts together two-piece puzzles.", 10, 9, 2));
        dbHandler.addToQuestions(new Questions("l", "Imitates block building.", 10, 9, 2));
        dbHandler.addToQuestions(new Questions("m", "Imitates block bridge.", 10, 9, 2));
        // Java turns the backslash-u escape in this text into a single character before the
        // literal is read. The stored text therefore holds that one code point rather than
        // separate letters, and an exact text search for the plain spelling of the word may not
        // match this question.
        dbHandler.addToQuestions(new Questions("n", "Puts together puzzle with four or \ufb01ve interconnected pieces.", 10, 9, 2));
        dbHandler.addToQuestions(new Questions("o", "Imitates horizontal (flat on the table) block patterns of two and three blocks (two colors).", 11, 9, 2));
        dbHandler.addToQuestions(new Questions("p", "Imitates horizontal block patterns of four to six blocks (two colors).", 12, 9, 2));
        dbHandler.addToQuestions(new Questions("q", "Completes 8- to 12-piece interconnected puzzles.", 12, 9, 2));
        dbHandler.addToQuestions(new Questions("r", "Imitates construction of a simple visual pattern using parquetry block.", 13, 9, 2));
        dbHandler.addToQuestions(new Questions("s", "Builds representationally with blocks.", 13, 9, 2));
        dbHandler.addToQuestions(new Questions("t", "Completes 15. to 25-piece interconnected puzzles.", 14, 9, 2));
        dbHandler.addToQuestions(new Questions("u", "Reproduces simple block designs from memory.", 14, 9, 2));

        /*cognition--------------------------visual perception matching/sorting--------------------------------------*/

        dbHandler.addToQuestions(new Questions("a", "Sorts by size (big and little).", 9, 10, 2));
        // Matching and sorting is section position 10 (code '6-II'). All 14 of its questions sit
        // at age positions 9 to 14, so it has none for the bands that cover the first 24 months.
        dbHandler.addToQuestions(new Questions("b", "Matches primary colors.", 9, 10, 2));
        dbHandler.addToQuestions(new Questions("c", "Sorts by shape.", 9, 10, 2));
        dbHandler.addToQuestions(new Questions("d", "Sorts by two characteristics.", 10, 10, 2));
        dbHandler.addToQuestions(new Questions("e", "Matches geometric designs (orientation irrelevant).", 11, 10, 2));
        dbHandler.addToQuestions(new Questions("f", "Matches uppercase letters.", 11, 10, 2));
        dbHandler.addToQuestions(new Questions("g", "Matches pictures based on relationships.", 11, 10, 2));
        dbHandler.addToQuestions(new Questions("h", "Matches at least eight geometric shapes.", 12, 10, 2));
        dbHandler.addToQuestions(new Questions("i", "Selects pictures to group with other pictures based on functional relationships.", 12, 10, 2));
        dbHandler.addToQuestions(new Questions("j", "Matches numbers 0-9 may confuse 6 and 9).", 12, 10, 2));
        dbHandler.addToQuestions(new Questions("k", "Selects pictures to complete simple picture analogies.", 13, 10, 2));
        dbHandler.addToQuestions(new Questions("l", "Matches lowercase letters.", 13, 10, 2));
        dbHandler.addToQuestions(new Questions("m", "Identifies object or picture that does not belong to group of ojects (by class), and selects the object that does belong.", 14, 10, 2));
        dbHandler.addToQuestions(new Questions("n", "Matches name and short words.", 14, 10, 2));

        /*cognition---------------------------------functional use of objects and symbolic play-----------------------*/

        dbHandler.addToQuestions(new Questions("a", "Moves hand to mouth.", 1, 11, 2));
        // Functional use and symbolic play is section position 11, code '7'. Its 26 labels fill
        // 'a' to 'z' exactly, with age numbers running from 1 to 14.
        dbHandler.addToQuestions(new Questions("b", "Explores objects with mouth.", 1, 11, 2));
        dbHandler.addToQuestions(new Questions("c", "Plays with (eg.  Shakes  bangs) toys placed in hand.", 2, 11, 2));
        dbHandler.addToQuestions(new Questions("d", "Commonly performs four or more activities with objects.", 2, 11, 2));
        dbHandler.addToQuestions(new Questions("e", "Responds differently to a different toy in a group of similar toys.", 2, 11, 2));
        dbHandler.addToQuestions(new Questions("f", "Demonstrates appropriate activities with toys that have obviously different properties.", 3, 11, 2));
        dbHandler.addToQuestions(new Questions("g", "Combines two objects in a functional manner.", 3, 11, 2));
        dbHandler.addToQuestions(new Questions("h", "Orients materials appropriately (e.g.  turns cup right side up,  places cars on wheels).", 4, 11, 2));
        dbHandler.addToQuestions(new Questions("i", "Manipulates books by looking, patting, pointing, or turning pages (may use as a hinge).", 4, 11, 2));
        dbHandler.addToQuestions(new Questions("j", "Plays spontaneously With a variety of objects, demonstrating their functions.", 5, 11, 2));
        dbHandler.addToQuestions(new Questions("k", "Experiments with unfamiliar objects to determine their functions.", 6, 11, 2));
        dbHandler.addToQuestions(new Questions("l", "Spontaneously engages in adult activities with props.", 7, 11, 2));
        dbHandler.addToQuestions(new Questions("m", "Engages in adult role play (e.g. cooks, hammers, talks on play telephone).", 8, 11, 2));
        dbHandler.addToQuestions(new Questions("n", "Pretends that objects are something other than what they are (e.g. blocks are food).", 8, 11, 2));
        dbHandler.addToQuestions(new Questions("o", "Talks to dolls or animals and/or makes them interact with one another.", 9, 11, 2));
        dbHandler.addToQuestions(new Questions("p", "Assumes different roles in fantasy play.", 10, 11, 2));
        dbHandler.addToQuestions(new Questions("q", "Represents more complex events in play.", 10, 11, 2));
        dbHandler.addToQuestions(new Questions("r", "Uses different voices for different people in play.", 10, 11, 2));
        dbHandler.addToQuestions(new Questions("s", "Pretend play includes logical sequence (with three or four parts) that evolves as play proceeds.", 11, 11, 2));
        dbHandler.addToQuestions(new Questions("t", "Uses materials to construct other objects.", 11, 11, 2));
        dbHandler.addToQuestions(new Questions("u", "Uses dolls, stuffed animals, or puppets as participants in play (gives dialogue to them).", 12, 11, 2));
        dbHandler.addToQuestions(new Questions("v", "Describes own activities during play.", 12, 11, 2));
        dbHandler.addToQuestions(new Questions("w", "Builds large structures from blocks or chairs and centers play around them.", 13, 11, 2));
        dbHandler.addToQuestions(new Questions("x", "Cooperates with others in pretend play (discusses roles).", 13, 11, 2));
        dbHandler.addToQuestions(new Questions("y", "Uses toy animals or dolls to act out \"What would happen if ...?\".", 14, 11, 2));
        dbHandler.addToQuestions(new Questions("z", "Engages in complex adult role playing.", 14, 11, 2));

        /*--------------------------cognition: problem solving/reasoning--------------------------------------*/

        dbHandler.addToQuestions(new Questions("a", "Shifts attention (i.e. visual fixation, body orientation) from one object to another.", 1, 12, 2));
        // Problem solving is section position 12. Its 42 questions start with three at age
        // position 1 and have five at position 3 ('g' to 'k'); the labels go past 'z' up to 'pp'.
        dbHandler.addToQuestions(new Questions("b", "Looks for or reaches toward objects within sight that touch the body.", 1, 12, 2));
        dbHandler.addToQuestions(new Questions("c", "Repeats activities that produce interesting results.", 1, 12, 2));
        dbHandler.addToQuestions(new Questions("d", "Plays with toys placed in hands.", 2, 12, 2));
        dbHandler.addToQuestions(new Questions("e", "Persists in efforts to obtain an object or create an effect.", 2, 12, 2));
        dbHandler.addToQuestions(new Questions("f", "Repeats activities that elicit interesting reactions from others.", 2, 12, 2));
        dbHandler.addToQuestions(new Questions("g", "Looks for or reaches toward objects that make a noise while falling from view.", 3, 12, 2));
        dbHandler.addToQuestions(new Questions("h", "Looks for or reaches toward objects that fall.", 3, 12, 2));
        dbHandler.addToQuestions(new Questions("i", "Looks or moves in correct direction for objects that fall and roll or bounce to a new location.", 3, 12, 2));
        dbHandler.addToQuestions(new Questions("j", "Overcomes obstacles to get toys.", 3, 12, 2));
        dbHandler.addToQuestions(new Questions("k", "Plays with a variety of toys to produce effects.", 3, 12, 2));
        dbHandler.addToQuestions(new Questions("l", "Increases rate of usual activity with toy when it stops working or tries another activity to make toy work.", 4, 12, 2));
        dbHandler.addToQuestions(new Questions("m", "Retrieves toys from container when they have been dropped through a hole in the top of container.", 4, 12, 2));
        dbHandler.addToQuestions(new Questions("n", "Reaches object from behind a barrier.", 5, 12, 2));
        dbHandler.addToQuestions(new Questions("o", "Pulls string to get object from behind a barrier.", 5, 12, 2));
        dbHandler.addToQuestions(new Questions("p", "Moves self around a barrier to get object.", 5, 12, 2));
        dbHandler.addToQuestions(new Questions("q", "Uses adults to solve problems.", 6, 12, 2));
        dbHandler.addToQuestions(new Questions("r", "Solves simple problems without adult assistance.", 6, 12, 2));
        dbHandler.addToQuestions(new Questions("s", "Retrieves familiar objects from usual locations in another room on request.", 7, 12, 2));
        dbHandler.addToQuestions(new Questions("t", "Puts away objects in correct places.", 7, 12, 2));
        dbHandler.addToQuestions(new Questions("u", "Uses tools to solve problems.", 8, 12, 2));
        dbHandler.addToQuestions(new Questions("v", "Independently plays with toys that require pushing buttons  pulling strings. and/or operating switches to get effects.", 8, 12, 2));
        dbHandler.addToQuestions(new Questions("w", "Experiments with cause and effect when playing.", 9, 12, 2));
        dbHandler.addToQuestions(new Questions("x", "Independently nests four containers  or stacks rings or blocks of graduated sizes.", 9, 12, 2));
        dbHandler.addToQuestions(new Questions("y", "Comments that something is not working when expected effects are not produced.", 9, 12, 2));
        dbHandler.addToQuestions(new Questions("z", "Independently explores objects to determine their functions and/or shows other people how they work.", 10, 12, 2));
        // Quoted words inside texts are written with backslash escapes, so they stay inside one
        // Java string and the stored text keeps the quote marks. Straight and curly quote
        // characters are different characters when texts are compared, and some texts contain
        // both.
        dbHandler.addToQuestions(new Questions("aa", "Answers at least one \"why do” question correctly.", 10, 12, 2));
        dbHandler.addToQuestions(new Questions("bb", "Identifies silly or wrong pictures or events.", 11, 12, 2));
        dbHandler.addToQuestions(new Questions("cc", "Finds items that go together when asked, \"Which one goes with this?\".", 11, 12, 2));
        dbHandler.addToQuestions(new Questions("dd", "Completes sequences of colors or shapes.", 11, 12, 2));
        dbHandler.addToQuestions(new Questions("ee", "Tells how an object is used when asked, \"What do you do with this?\".", 11, 12, 2));
        dbHandler.addToQuestions(new Questions("ff", "Answers two or more 'what do you do when questions.", 11, 12, 2));
        dbHandler.addToQuestions(new Questions("gg", "Answers questions (or points to pictures) to indicate where things come from or what they are made of.", 12, 12, 2));
        dbHandler.addToQuestions(new Questions("hh", "Describes simple absurdities seen in pictures or real life.", 12, 12, 2));
        dbHandler.addToQuestions(new Questions("ii", "Responds appropriately to \"tell me how\" or \"how do you questions.", 12, 12, 2));
        dbHandler.addToQuestions(new Questions("jj", "Completes two analogies (i.e., sentences involving comparisons, such as \"Brother is a boy, sister is a girl').", 12, 12, 2));
        dbHandler.addToQuestions(new Questions("kk", "Identifies missing parts in pictures.", 13, 12, 2));
        dbHandler.addToQuestions(new Questions("ll", "Imagines and describes what will happen next in unfamiliar story or picture.", 13, 12, 2));
        dbHandler.addToQuestions(new Questions("mm", "Reasons about experiences and asks and answers questions.", 13, 12, 2));
        dbHandler.addToQuestions(new Questions("nn", "Describes new uses for familiar objects.", 13, 12, 2));
        dbHandler.addToQuestions(new Questions("oo", "Describes similarities between two different objects.", 14, 12, 2));
        dbHandler.addToQuestions(new Questions("pp", "Reasons about future events.", 14, 12, 2));

        /*----------------------cognition: number concepts----------------------------------------*/

        dbHandler.addToQuestions(new Questions("a", "Understands \"more\" as an addition to some existing amount.", 8, 13, 2));

        // Number concepts is section position 13, the last of category 2, which totals 174
        // questions over positions 8 to 13. This section starts at age position 8. The blank lines
        // between its calls have no effect at run time.
        dbHandler.addToQuestions(new Questions("b", "Selects \"just one\".", 9, 13, 2));

        dbHandler.addToQuestions(new Questions("c", "Points and recites at least three numbers in correct sequence when asked to count objects.", 9, 13, 2));

        dbHandler.addToQuestions(new Questions("d", "Correctly answers \"how many\" for one and two objects.", 10, 13, 2));

        dbHandler.addToQuestions(new Questions("e", "Gives/selects two and three objects.", 10, 13, 2));

        dbHandler.addToQuestions(new Questions("f", "Follows instructions including \"all\", \"none\", and \"not any\".", 10, 13, 2));

        // Five questions here share age position 11, 'g' to 'k'. Among rows with the same numbers,
        // only their labels and the order of these calls set them apart.
        dbHandler.addToQuestions(new Questions("g", "When asked to count objects, begins with, \"one two, three\"", 11, 13, 2));

        dbHandler.addToQuestions(new Questions("h", "Gives \"one more\"", 11, 13, 2));

        dbHandler.addToQuestions(new Questions("i", "Compares two quantities and tells which is more.", 11, 13, 2));

        dbHandler.addToQuestions(new Questions("j", "Matches two objects (or a picture with two objects) to a picture with the same quantity of objects in an array that includes pictures of two, three, four, and five objects.", 11, 13, 2));

        dbHandler.addToQuestions(new Questions("k", "Matches pictures containing different configurations of objects up through six.", 11, 13, 2));

        dbHandler.addToQuestions(new Questions("l", "Counts up to six objects in a row (one-to-one correspondence).", 12, 13, 2));

        dbHandler.addToQuestions(new Questions("m", "Counts 10 objects in a row (one-to-one correspondence).", 12, 13, 2));

        dbHandler.addToQuestions(new Questions("n", "Does not recount when asked how many (quantities above four).", 12, 13, 2));

        dbHandler.addToQuestions(new Questions("o", "Counts to tell how many and will deny that it is some other number when asked.", 12, 13, 2));

        dbHandler.addToQuestions(new Questions("p", "Uses quantity terms spontaneously.", 12, 13, 2));

        dbHandler.addToQuestions(new Questions("q", "Understands \"same number\" and can sort a set into halves.", 13, 13, 2));

        dbHandler.addToQuestions(new Questions("r", "Identifies penny, nickel, and dime when named.", 13, 13, 2));

        dbHandler.addToQuestions(new Questions("s", "Correctly counts to 20.", 13, 13, 2));

        dbHandler.addToQuestions(new Questions("t", "Matches three-part sequences of pictures depicting quantities (or dice).", 13, 13, 2));

        dbHandler.addToQuestions(new Questions("u", "Gives the correct number of objects when asked (all numbers from 4 through 10).", 14, 13, 2));

        dbHandler.addToQuestions(new Questions("v", "Tells current age, age the previous year, and age next year.", 14, 13, 2));

        dbHandler.addToQuestions(new Questions("w", "Answers addition questions involving adding 2 (up to 10).", 14, 13, 2));

        dbHandler.addToQuestions(new Questions("x", "Identifies numbers 0 through 9.", 14, 13, 2));

        // This is the last of five questions at age position 14 in this section, labels 'u' to
        // 'y', which brings number concepts to 25 questions.
        dbHandler.addToQuestions(new Questions("y", "Matches numbers to pictures of quantities up to four (or assembles groups of objects to match the number: the adult does not name the number for the child).", 14, 13, 2));




        /* cognition/communication */
        /*Concepts/vocabulary: receptive*/

        dbHandler.addToQuestions(new Questions("a", "Points to three objects or people on request.", 4, 14, 3));
        // Category 3 begins with receptive vocabulary at section position 14, and each row passes
        // 14 and 3. Its 41 questions start at age position 4, so, like self-concept, it has none
        // in the first three bands.
        dbHandler.addToQuestions(new Questions("b", "Shows shoes or clothing or object on request.", 4, 14, 3));
        dbHandler.addToQuestions(new Questions("c", "Points to most common objects on request.", 5, 14, 3));
        dbHandler.addToQuestions(new Questions("d", "Points to three pictures of animals or objects on request.", 6, 14, 3));
        dbHandler.addToQuestions(new Questions("e", "Points to three body parts on request.", 6, 14, 3));
        dbHandler.addToQuestions(new Questions("f", "Sorts objects/pictures into simple categories (e.g. dogs, cats, house, chair) when given an example.", 7, 14, 3));
        dbHandler.addToQuestions(new Questions("g", "Follows directions to indicate an understanding Of \"you\", \"me\", \"your\", and \"my\".", 7, 14, 3));
        dbHandler.addToQuestions(new Questions("h", "Points to 15 or more pictures of animals and/or common objects on request.", 7, 14, 3));
        dbHandler.addToQuestions(new Questions("i", "Points to five body parts on request.", 7, 14, 3));
        dbHandler.addToQuestions(new Questions("j", "Selects \"big\" and \"little\" when given a choice between two objects/pictures.", 8, 14, 3));
        dbHandler.addToQuestions(new Questions("k", "Selects examples of two or more inclusive categories (e.g.. animals, toys, food.", 8, 14, 3));
        dbHandler.addToQuestions(new Questions("l", "Points to or shows three or more of the following: tongue, chin, neck, shoulder, knee, elbow, ankle.", 8, 14, 3));
        dbHandler.addToQuestions(new Questions("m", "Selects pictures of actions (e.g. eating).", 9, 14, 3));
        dbHandler.addToQuestions(new Questions("n", "Follows directions including \"in\", \"out\", \"on\", and \"off\".", 9, 14, 3));
        dbHandler.addToQuestions(new Questions("o", "Selects a similar object/picture when shown a sample and asked to find \"another one\".", 9, 14, 3));
        // Java resolves the backslash-u escape at the start of the quoted phrase before the
        // literal is read, so the string stores one character there, not six. Age position 9 has
        // five questions in this section, 'm' to 'q'.
        dbHandler.addToQuestions(new Questions("p", "Selects objects/pictures that are \u201dthe same\" or \"like this.", 9, 14, 3));
        dbHandler.addToQuestions(new Questions("q", "Selects \"biggest\" and \"littlest\" (or \"smallest\") from a group of three objects/pictures.", 9, 14, 3));
        dbHandler.addToQuestions(new Questions("r", "Selects objects/pictures to indicate an understanding of at least two relative concepts or comparisons.", 10, 14, 3));
        dbHandler.addToQuestions(new Questions("s", "Points to five or more colors on request.", 10, 14, 3));
        dbHandler.addToQuestions(new Questions("t", "Selects objects and pictures to indicate which are square and which are round.", 10, 14, 3));
        dbHandler.addToQuestions(new Questions("u", "Selects objects by usage.", 10, 14, 3));
        dbHandler.addToQuestions(new Questions("v", "Understands part-whole relationships (e.g.. the tail of the dog).", 10, 14, 3));
        dbHandler.addToQuestions(new Questions("w", "Understands \"up,\" \"down,\" \"top,\" and \"bottom\".", 11, 14, 3));
        dbHandler.addToQuestions(new Questions("x", "Understands \"under,\" \"over,\" \"next to,\" and \"beside\".", 11, 14, 3));
        dbHandler.addToQuestions(new Questions("y", "Follows directions or points to pictures to indicate an understanding of the pronouns \"he,\" \"she,\" \"him,\" \"her,\" \"they,\" \"their,\" \"them\".", 11, 14, 3));
        dbHandler.addToQuestions(new Questions("z", "Understands \"fast\" versus \"slow\".", 11, 14, 3));
        dbHandler.addToQuestions(new Questions("aa", "Understands \"empty\" versus \"full\".", 11, 14, 3));
        dbHandler.addToQuestions(new Questions("bb", "Selects the one that is \"different\" (or \"not the same\").", 12, 14, 3));
        dbHandler.addToQuestions(new Questions("cc", "Understands \"around,\" \"in front of,\" \"in back of,\" \"between, \"high,\" and \"low\".", 12, 14, 3));
        dbHandler.addToQuestions(new Questions("dd", "Selects objects/pictures to indicate an understanding of at least four relative concepts or comparisons.", 12, 14, 3));
        dbHandler.addToQuestions(new Questions("ee", "Selects square, triangle, and circle.", 12, 14, 3));
        dbHandler.addToQuestions(new Questions("ff", "Selects members of a class.", 12, 14, 3));
        dbHandler.addToQuestions(new Questions("gg", "Recognizes at least 10 uppercase letters.", 13, 14, 3));
        dbHandler.addToQuestions(new Questions("hh", "Understands \"backward\" and \"forward\".", 13, 14, 3));
        dbHandler.addToQuestions(new Questions("ii", "Selects objects/pictures to indicate an understanding of at least eight relative concepts or comparisons.", 13, 14, 3));
        dbHandler.addToQuestions(new Questions("jj", "Recognizes most colors (including pink, gray, brown).", 13, 14, 3));
        dbHandler.addToQuestions(new Questions("kk", "Distinguishes between letters and numbers.", 13, 14, 3));
        dbHandler.addToQuestions(new Questions("ll", "Understands \"except\".", 14, 14, 3));
        dbHandler.addToQuestions(new Questions("mm", "Answers questions or points to pictures to show an undemanding that different activities occur in the daytime and at night.", 14, 14, 3));
        dbHandler.addToQuestions(new Questions("nn", "Understands time concepts.", 14, 14, 3));
        dbHandler.addToQuestions(new Questions("oo", "Understands qualitative concepts.", 14, 14, 3));

        /*---------------------------cognition/communication-----------------------------------*/

        /*concepts/vocabulary: expressive*/

        dbHandler.addToQuestions(new Questions("a", "Vocalizes repetitive consonant—vowel combinations.", 3, 15, 3));
        // Expressive vocabulary is section position 15, category 3. It begins at age position 3
        // with a single question, has 33 rows in all, and has four of them at position 9.
        dbHandler.addToQuestions(new Questions("b", "Uses two or more gestures associated with verbal concepts (e.g., \"all gone\", \"so big\", \"more\", \"bye-bye\").", 4, 15, 3));
        dbHandler.addToQuestions(new Questions("c", "Uses one or more exclamations.", 4, 15, 3));
        dbHandler.addToQuestions(new Questions("d", "Uses two or more words to label objects or to name people.", 5, 15, 3));
        dbHandler.addToQuestions(new Questions("e", "Says \"bye-bye\" (or equivalent) at appropriate times.", 5, 15, 3));
        dbHandler.addToQuestions(new Questions("f", "Uses seven or more words to label objects or people", 6, 15, 3));
        dbHandler.addToQuestions(new Questions("g", "Labels two or more pictures.", 6, 15, 3));
        dbHandler.addToQuestions(new Questions("h", "Appropriately uses 15 or more words.", 7, 15, 3));
        dbHandler.addToQuestions(new Questions("i", "Meaningfully says \"no\".", 7, 15, 3));
        dbHandler.addToQuestions(new Questions("j", "Names most common objects.", 8, 15, 3));
        dbHandler.addToQuestions(new Questions("k", "Names objects touched or handled but not seen.", 8, 15, 3));
        dbHandler.addToQuestions(new Questions("l", "Names six or more pictures of common objects.", 9, 15, 3));
        dbHandler.addToQuestions(new Questions("m", "Uses at least 50 different words.", 9, 15, 3));
        dbHandler.addToQuestions(new Questions("n", "Names eight or more line drawings of common objects.", 9, 15, 3));
        dbHandler.addToQuestions(new Questions("o", "Uses \"other\" or \"another\" to refer to additional or similar objects.", 9, 15, 3));
        dbHandler.addToQuestions(new Questions("p", "Names most pictures and line drawings of familiar objects.", 10, 15, 3));
        dbHandler.addToQuestions(new Questions("q", "Listens carefully to new words (may ask for repetition).", 10, 15, 3));
        dbHandler.addToQuestions(new Questions("r", "Repeats new words to self.", 10, 15, 3));
        dbHandler.addToQuestions(new Questions("s", "Names pictures of objects not in daily environment.", 11, 15, 3));
        dbHandler.addToQuestions(new Questions("t", "Uses a variety of adjectives.", 11, 15, 3));
        dbHandler.addToQuestions(new Questions("t", "Defines-two or more simple words using at least one descriptor.", 11, 15, 3));
        dbHandler.addToQuestions(new Questions("u", "Defines five or more simple words using at least one descriptor.", 12, 15, 3));
        dbHandler.addToQuestions(new Questions("v", "Names objects by functions.", 12, 15, 3));
        dbHandler.addToQuestions(new Questions("w", "Names examples in classes.", 12, 15, 3));
        dbHandler.addToQuestions(new Questions("x", "Completes two analogies.", 12, 15, 3));
        dbHandler.addToQuestions(new Questions("y", "Asks word meanings or otherwise indicates awareness that words have meanings.", 13, 15, 3));
        dbHandler.addToQuestions(new Questions("z", "Makes rhymes to simple words.", 13, 15, 3));
        dbHandler.addToQuestions(new Questions("aa", "Uses new word in conversation soon after hearing the word or having been told the meaning of the word.", 13, 15, 3));
        dbHandler.addToQuestions(new Questions("bb", "Labels colors: red, green, blue, orange, purple, yellow, black, brown, pink, and gray.", 13, 15, 3));
        dbHandler.addToQuestions(new Questions("cc", "Defines 10 or more words.", 14, 15, 3));
        dbHandler.addToQuestions(new Questions("dd", "Labels most uppercase letters.", 14, 15, 3));
        dbHandler.addToQuestions(new Questions("ee", "Completes five analogies.", 14, 15, 3));
        dbHandler.addToQuestions(new Questions("ff", "Names a class of objects from its members.", 14, 15, 3));

        /*--------------------cognition/communication---------------------------------------*/
        /*attention and memory: auditory*/

        dbHandler.addToQuestions(new Questions("a", "Quiets when presented with noise.", 1, 16, 3));
        // Auditory memory is section position 16, the last section of category 3. It starts with
        // three questions at age position 1 and ends at 14 with 'bb' and 'cc', 29 rows in all.
        dbHandler.addToQuestions(new Questions("b", "Visually searches for sound.", 1, 16, 3));
        dbHandler.addToQuestions(new Questions("c", "Turns head and searches for or reaches toward sound at ear level while on back.", 1, 16, 3));
        dbHandler.addToQuestions(new Questions("d", "Turns head or reaches toward sound at ear level while sitting.", 2, 16, 3));
        dbHandler.addToQuestions(new Questions("e", "Turns head toward sound and looks or reaches directly when sound is at shoulder level.", 2, 16, 3));
        dbHandler.addToQuestions(new Questions("f", "Responds differently to a new sound.", 2, 16, 3));
        dbHandler.addToQuestions(new Questions("g", "Looks or reaches directly toward a noisemaker when sound is to the side at waist level.", 2, 16, 3));
        dbHandler.addToQuestions(new Questions("h", "Turns head back and forth or reaches to either side for two sounds.", 3, 16, 3));
        dbHandler.addToQuestions(new Questions("i", "Anticipates frequently occurring events in familiar games involving sounds after two or three trials.", 3, 16, 3));
        dbHandler.addToQuestions(new Questions("j", "Anticipates frequently occurring events in familiar games involving sounds on first trial.", 4, 16, 3));
        dbHandler.addToQuestions(new Questions("k", "Actively searches for source of sound when sound is not visible.", 5, 16, 3));
        dbHandler.addToQuestions(new Questions("l", "Shows recognition of a few familiar sounds.", 6, 16, 3));
        dbHandler.addToQuestions(new Questions("m", "Makes sounds associated with pictures or objects.", 6, 16, 3));
        dbHandler.addToQuestions(new Questions("n", "Attends to stories, repeating words and/or sounds.", 7, 16, 3));
        dbHandler.addToQuestions(new Questions("o", "Matches objects to their sounds.", 7, 16, 3));
        dbHandler.addToQuestions(new Questions("p", "Identifies objects, people, and events by their sounds.", 8, 16, 3));
        dbHandler.addToQuestions(new Questions("q", "Anticipates parts of rhymes or songs.", 8, 16, 3));
        dbHandler.addToQuestions(new Questions("r", "Joins in saying nursery rhymes (repeats parts of them).", 9, 16, 3));
        dbHandler.addToQuestions(new Questions("s", "Says or sings at least two nursery rhymes or sings in group with an adult.", 9, 16, 3));
        dbHandler.addToQuestions(new Questions("t", "Independently says or acts out parts of rhymes or song.", 10, 16, 3));
        dbHandler.addToQuestions(new Questions("u", "Notices or reacts to changes in familiar rhymes. songs or stories.", 10, 16, 3));
        dbHandler.addToQuestions(new Questions("v", "Completes lines of familiar rhymes or songs.", 11, 16, 3));
        dbHandler.addToQuestions(new Questions("w", "Sings complete nursery songs or says complete rhymes of four to six lines.", 11, 16, 3));
        dbHandler.addToQuestions(new Questions("x", "Sings songs or says rhymes of 10-15 lines (some lines may be repeated).", 12, 16, 3));
        dbHandler.addToQuestions(new Questions("y", "Recalls one or two elements from an unfamiliar story Just read (without prompts).", 12, 16, 3));
        dbHandler.addToQuestions(new Questions("z", "Recalls three to four elements from an unfamiliar story just read (without prompts).", 13, 16, 3));
        dbHandler.addToQuestions(new Questions("aa", "Identifies the melody of a familiar song (names the tune).", 13, 16, 3));
        dbHandler.addToQuestions(new Questions("bb", "Recalls most of the essential elements in an unfamiliar story just read.", 14, 16, 3));
        dbHandler.addToQuestions(new Questions("cc", "Tells two familiar stories without pictures for help (includes all important parts).", 14, 16, 3));
        /*--------------------communication---------------------------------------*/
        /*Verbal Comprehension*/

        dbHandler.addToQuestions(new Questions("a", "Appropriately reacts to tone of voice and/or some facial expressions.", 1, 17, 4));
        // Communication, category 4, starts here. Verbal comprehension is section position 17 and
        // passes 17 and 4. Its 26 questions have a single one at age position 1 and three at
        // position 14.
        dbHandler.addToQuestions(new Questions("b", "Turns to the direction from which name is being called.", 2, 17, 4));
        dbHandler.addToQuestions(new Questions("c", "Stops activity when name is called.", 2, 17, 4));
        dbHandler.addToQuestions(new Questions("d", "Does previously learned task on verbal or gestural cue.", 3, 17, 4));
        dbHandler.addToQuestions(new Questions("e", "Responds with correct gestures to \"up\" and \"bye-bye\".", 3, 17, 4));
        dbHandler.addToQuestions(new Questions("f", "Responds to \"no\" (briefly stops activity).", 3, 17, 4));
        dbHandler.addToQuestions(new Questions("g", "Responds to \"give me\" (spoken or signed).", 4, 17, 4));
        dbHandler.addToQuestions(new Questions("h", "Follows two or more simple commands (one object, one action) spoken or signed.", 5, 17, 4));
        dbHandler.addToQuestions(new Questions("i", "Appropriately indicates \"yes\" or \"no\" in response to questions.", 5, 17, 4));
        dbHandler.addToQuestions(new Questions("j", "Retrieves objects within view on verbal or signed request.", 6, 17, 4));
        dbHandler.addToQuestions(new Questions("k", "Understands \"look\".", 7, 17, 4));
        dbHandler.addToQuestions(new Questions("l", "Understands words used to inhibit actions (e.g., \"wait.” \"stop, get down,\" \"my turn\").", 8, 17, 4));
        dbHandler.addToQuestions(new Questions("m", "Follows commands in familiar context.", 8, 17, 4));
        dbHandler.addToQuestions(new Questions("n", "Follows two-part related commands in novel contexts.", 9, 17, 4));
        dbHandler.addToQuestions(new Questions("o", "Follows three-part commands (three objects and one action, three actions and one object or three objects related by activity).", 10, 17, 4));
        dbHandler.addToQuestions(new Questions("p", "Responds to yes/no questions with appropriate words or gestures.", 11, 17, 4));
        dbHandler.addToQuestions(new Questions("q", "Understands negatives.", 11, 17, 4));
        dbHandler.addToQuestions(new Questions("r", "Sorts by color on verbal direction (no sample).", 11, 17, 4));
        dbHandler.addToQuestions(new Questions("s", "Follows two-step commands involving sequence.", 12, 17, 4));
        dbHandler.addToQuestions(new Questions("t", "Sorts by named categories.", 12, 17, 4));
        dbHandler.addToQuestions(new Questions("u", "Follows three-step instructions in sequence involving two to three different objects.", 13, 17, 4));
        dbHandler.addToQuestions(new Questions("v", "Responds appropriately to statements or questions involving regular plurals.", 13, 17, 4));
        dbHandler.addToQuestions(new Questions("w", "Points to pictures or selects objects from a group based on object class and two characteristics.", 13, 17, 4));
        dbHandler.addToQuestions(new Questions("x", "On verbal direction (no sample), sorts objects on the basis of two characteristics.", 14, 17, 4));
        dbHandler.addToQuestions(new Questions("y", "Follows directions including \"before\" and \"after\".", 14, 17, 4));
        dbHandler.addToQuestions(new Questions("z", "Follows instructions that include four elements.", 14, 17, 4));


        /*--------------------communication---------------------------------------*/
        /*Conversation Skills*/
        dbHandler.addToQuestions(new Questions("a", "Smiles to person who is talking and/or gesturing.", 1, 18, 4));
        // Conversation skills is section position 18 and the largest section in category 4, with
        // 53 rows. Five share age position 1 and six share position 2, more in those two early
        // bands than any other section in this category.
        dbHandler.addToQuestions(new Questions("b", "Provides consistent signals for states of hunger, distress, and pleasure.", 1, 18, 4));
        dbHandler.addToQuestions(new Questions("c", "Protests by vocalizing disapproval of actions and/or events.", 1, 18, 4));
        dbHandler.addToQuestions(new Questions("d", "Vocalizes five or more consonant and vowel sounds.", 1, 18, 4));
        dbHandler.addToQuestions(new Questions("e", "Laughs.", 1, 18, 4));
        dbHandler.addToQuestions(new Questions("f", "Repeats vocalizations and/or gestures that elicit reactions.", 2, 18, 4));
        dbHandler.addToQuestions(new Questions("g", "Indicates interest in toy or object through eye gaze, reaching, or vocalization.", 2, 18, 4));
        dbHandler.addToQuestions(new Questions("h", "Requests continued action of familiar toy, song, or activity by body movements, eye contact. and/or vocalizations.", 2, 18, 4));
        dbHandler.addToQuestions(new Questions("i", "Waits for adult to take a turn.", 2, 18, 4));
        dbHandler.addToQuestions(new Questions("j", "Begins to coordinate looking with listening.", 2, 18, 4));
        dbHandler.addToQuestions(new Questions("k", "Makes requests by directing caregiver’s attention.", 2, 18, 4));
        dbHandler.addToQuestions(new Questions("l", "Indicates \"no more\" and \"I don’t like this\" by vocalization, turning, or pushing away.", 3, 18, 4));
        dbHandler.addToQuestions(new Questions("m", "Notices and vocalizes when primary caregiver prepares to leave.", 3, 18, 4));
        dbHandler.addToQuestions(new Questions("n", "Uses eye gaze to select another person as partner for a communication exchange.", 3, 18, 4));
        dbHandler.addToQuestions(new Questions("o", "Changes pitch/volume to signify intensity of desires.", 3, 18, 4));
        dbHandler.addToQuestions(new Questions("p", "Raises arms to be picked up.", 4, 18, 4));
        dbHandler.addToQuestions(new Questions("q", "Indicates desire to \"get down\" or \"get out\" in some consistent fashion other than fussing or crying.", 4, 18, 4));
        dbHandler.addToQuestions(new Questions("r", "Plays reciprocal games (e.g., Peek-a-boo, clapping, taking turns making sounds).", 4, 18, 4));
        dbHandler.addToQuestions(new Questions("s", "Uses words or signs to express wants.", 5, 18, 4));
        dbHandler.addToQuestions(new Questions("t", "Seeks adult’s assistance in exploring the environment by vocalizing, pointing, or using other communicative signals.", 5, 18, 4));
        dbHandler.addToQuestions(new Questions("u", "Uses inflection patterns when vocalizing (or uses gestures as if signing).", 6, 18, 4));
        dbHandler.addToQuestions(new Questions("v", "Greets familiar people with an appropriate vocalization or sign.", 6, 18, 4));
        dbHandler.addToQuestions(new Questions("w", "Directs caregiver to provide information through pointing, a questioning look, vocal inflection. and/or words.", 6, 18, 4));
        dbHandler.addToQuestions(new Questions("x", "Says (or signs) \"no\" to protest when something is taken away.", 7, 18, 4));
        dbHandler.addToQuestions(new Questions("y", "Experiments with two-word utterances or two-sign gestures to achieve specific goals.", 7, 18, 4));
        dbHandler.addToQuestions(new Questions("z", "Spontaneously says (or signs) familiar greetings and farewells at appropriate times.", 8, 18, 4));
        dbHandler.addToQuestions(new Questions("aa", "Says (or signs) \"yes\" and ”no\" to indicate desires or preferences.", 8, 18, 4));
        dbHandler.addToQuestions(new Questions("bb", "Spontaneously uses words (or signs) in pretend play.", 8, 18, 4));
        dbHandler.addToQuestions(new Questions("cc", "Uses words or signs to request actions.", 8, 18, 4));
        dbHandler.addToQuestions(new Questions("dd", "Answers simple questions with a verbal response, gesture, or sign.", 8, 18, 4));
        dbHandler.addToQuestions(new Questions("ee", "Asks simple questions with a vocalization or gesture.", 9, 18, 4));
        dbHandler.addToQuestions(new Questions("ff", "Asks yes/no questions with appropriate inflection.", 9, 18, 4));
        dbHandler.addToQuestions(new Questions("gg", "Requests assistance.", 9, 18, 4));
        dbHandler.addToQuestions(new Questions("hh", "Uses word or sign combinations to describe remote events.", 9, 18, 4));
        dbHandler.addToQuestions(new Questions("ii", "Comments on appearance or disappearance of objects or people.", 10, 18, 4));
        dbHandler.addToQuestions(new Questions("jj", "Sustains conversation for several turns.", 10, 18, 4));
        dbHandler.addToQuestions(new Questions("kk", "Reads books to others by making multiple—word utterances.", 10, 18, 4));
        dbHandler.addToQuestions(new Questions("ll", "Responds appropriately to \"where\" and \"why\" questions.", 10, 18, 4));
        dbHandler.addToQuestions(new Questions("mm", "Changes speech depending on listener.", 11, 18, 4));
        dbHandler.addToQuestions(new Questions("nn", "Talks on telephone and waits for turn to respond.", 11, 18, 4));
        dbHandler.addToQuestions(new Questions("oo", "Uses words to describe attributes of toys, foods, or other objects.", 11, 18, 4));
        dbHandler.addToQuestions(new Questions("pp", "Describes events occurring in the environment.", 11, 18, 4));
        dbHandler.addToQuestions(new Questions("qq", "Answers 'what is,\"whose,\"who,\" and \"how many\" questions appropriately (if not correctly).", 11, 18, 4));
        dbHandler.addToQuestions(new Questions("rr", "Names three or more elements or describes what is happening when asked to tell all about a picture or storybook.", 12, 18, 4));
        dbHandler.addToQuestions(new Questions("ss", "Responds appropriately to \"what do you do\" and \"why do we\" questions.", 12, 18, 4));
        dbHandler.addToQuestions(new Questions("tt", "Reads a story aloud to self or another person while looking at pictures in a book.", 12, 18, 4));
        dbHandler.addToQuestions(new Questions("uu", "Describes functions of objects.", 12, 18, 4));
        dbHandler.addToQuestions(new Questions("vv", "Communicates cause-and-effect relationships.", 13, 18, 4));
        dbHandler.addToQuestions(new Questions("ww", "Asks questions related to another person's statement in order to maintain a conversation.", 13, 18, 4));
        dbHandler.addToQuestions(new Questions("xx", "Creates interest in a listener by indirect references.", 13, 18, 4));
        dbHandler.addToQuestions(new Questions("yy", "Communicates knowledge about the world to peers and adults.", 13, 18, 4));
        dbHandler.addToQuestions(new Questions("zz", "Explains social conventions or rules to peers.", 14, 18, 4));
        // After 'zz' the labels move to three letters, starting with 'aaa', which applies the same
        // repeating rule one step further. This row and 'zz' are the only two at age position 14
        // in this section.
        dbHandler.addToQuestions(new Questions("aaa", "Asks and responds appropriately for \"how far\" questions.", 14, 18, 4));

        /*--------------grammatical structure------------------------------*/
        dbHandler.addToQuestions(new Questions("a", "Uses inflection patterns in a sentence with one or two understandable words (or mixes recognizable signs with gestures).", 7, 19, 4));
        // Grammatical structure is section position 19. Its 24 questions start only at age
        // position 7 ('18-21 months'), the latest starting band of any section in category 4.
        dbHandler.addToQuestions(new Questions("b", "Uses two-word utterances to indicate possession and action (e.g., \"Mommy's sock,\" \"my doll,\" \"eat cookie”).", 8, 19, 4));
        dbHandler.addToQuestions(new Questions("c", "Uses two-word utterances to indicate nonexistence and recurrence.", 9, 19, 4));
        dbHandler.addToQuestions(new Questions("d", "Uses two-word utterances to indicate specificity and characteristics.", 9, 19, 4));
        dbHandler.addToQuestions(new Questions("e", "Uses \"-s\" on the ends of some words to form plurals.", 9, 19, 4));
        dbHandler.addToQuestions(new Questions("f", "Uses auxiliary verbs. usually shortened (e.g., \"gonna,\" \"wanna,\" \"hafta\").", 9, 19, 4));
        dbHandler.addToQuestions(new Questions("g", "Uses ”-ing\" on verbs.", 10, 19, 4));
        dbHandler.addToQuestions(new Questions("h", "Uses negative terms.", 10, 19, 4));
        dbHandler.addToQuestions(new Questions("i", "Uses personal pronouns.", 10, 19, 4));
        dbHandler.addToQuestions(new Questions("j", "Uses prepositional phrases.", 10, 19, 4));
        dbHandler.addToQuestions(new Questions("k", "Uses three-word phrases to specify, to indicate rejection and/or to describe.", 10, 19, 4));
        dbHandler.addToQuestions(new Questions("l", "Uses three- to four-word complete sentences that include subject—verb—object.", 11, 19, 4));
        dbHandler.addToQuestions(new Questions("m", "Asks \"wh\" questions (e.g., \"why,\" what, where).", 11, 19, 4));
        dbHandler.addToQuestions(new Questions("n", "Uses \"I\" instead of given name.", 11, 19, 4));
        dbHandler.addToQuestions(new Questions("o", "Uses \"s\" on ends of words to indicate possession.", 11, 19, 4));
        dbHandler.addToQuestions(new Questions("p", "Uses prepositional phrases in sentences.", 12, 19, 4));
        dbHandler.addToQuestions(new Questions("q", "Uses most irregular past-tense verb forms correctly.", 12, 19, 4));
        dbHandler.addToQuestions(new Questions("r", "Uses correct verb forms, both irregular and regular, for past, present, and future actions.", 13, 19, 4));
        dbHandler.addToQuestions(new Questions("s", "Uses \"and,\" \"or,\" \"but\", or \"because\" to connect two sentences.", 13, 19, 4));
        dbHandler.addToQuestions(new Questions("t", "Uses verbal nouns and/or verbal adjectives.", 13, 19, 4));
        dbHandler.addToQuestions(new Questions("u", "Uses complete sentence with correct word order in \"wh\" questions.", 14, 19, 4));
        dbHandler.addToQuestions(new Questions("v", "Uses a variety of adjectives to describe what has been seen, heard, or experienced.", 14, 19, 4));
        dbHandler.addToQuestions(new Questions("w", "Uses endings on verbs or nouns to indicate the activity of a person or thing.", 14, 19, 4));
        dbHandler.addToQuestions(new Questions("x", "Uses comparatives.", 14, 19, 4));

        /*--------------imitation: vocal---------------------*/

        dbHandler.addToQuestions(new Questions("a", "Quiets to voice.", 1, 20, 4));
        // Vocal imitation is section position 20, the last section of category 4, which totals 124
        // questions. From age position 6 on, it has exactly one question per band up to 14.
        dbHandler.addToQuestions(new Questions("b", "Looks at person who is talking.", 1, 20, 4));
        dbHandler.addToQuestions(new Questions("c", "Repeats sounds just made when imitated by caregiver.", 2, 20, 4));
        dbHandler.addToQuestions(new Questions("d", "Shifts sounds (imitates sounds in repertoire when made by caregiver).", 2, 20, 4));
        dbHandler.addToQuestions(new Questions("e", "Imitates inflection.", 2, 20, 4));
        dbHandler.addToQuestions(new Questions("f", "Experiments with making own mouth move like that of an adult.", 3, 20, 4));
        dbHandler.addToQuestions(new Questions("g", "Attempts to match new sounds.", 3, 20, 4));
        dbHandler.addToQuestions(new Questions("h", "Imitates familiar two-syllable words without syllable changes.", 4, 20, 4));
        dbHandler.addToQuestions(new Questions("i", "Imitates familiar two-syllable words with syllable changes.", 4, 20, 4));
        dbHandler.addToQuestions(new Questions("j", "imitates most novel one-syllable words.", 5, 20, 4));
        dbHandler.addToQuestions(new Questions("k", "Imitates a variety of novel two-syllable words.", 5, 20, 4));
        dbHandler.addToQuestions(new Questions("l", "Imitates familiar words overheard in conversation or from books.", 5, 20, 4));
        dbHandler.addToQuestions(new Questions("m", "Imitates the vocalizations others use for environmental sounds.", 6, 20, 4));
        dbHandler.addToQuestions(new Questions("n", "Imitates two-word phrases or sentences.", 7, 20, 4));
        dbHandler.addToQuestions(new Questions("o", "Imitates three-syllable words (or two-word phrases containing three syllables).", 8, 20, 4));
        dbHandler.addToQuestions(new Questions("p", "Repeats novel two-word or two-number sequence.", 9, 20, 4));
        dbHandler.addToQuestions(new Questions("q", "Repeats three-word sentences.", 10, 20, 4));
        dbHandler.addToQuestions(new Questions("r", "Repeats a sequence of three numbers or three unrelated words.", 11, 20, 4));
        dbHandler.addToQuestions(new Questions("s", "Repeats four-word sentences including adjectives.", 12, 20, 4));
        dbHandler.addToQuestions(new Questions("t", "Repeats five- to six-word sentences maintaining grammatical structure.", 13, 20, 4));
        dbHandler.addToQuestions(new Questions("u", "Repeats novel sequences of four numbers or four unrelated words.", 14, 20, 4));


        /*--------------fine motor: imitation: motor---------------------*/

        dbHandler.addToQuestions(new Questions("a", "Looks at caregiver and makes facial movements when caregiver is talking or making noises.", 1, 21, 5));
        // Fine motor, category 5, opens with motor imitation at section position 21, and every row
        // passes 21 and 5. Its 18 questions start at age position 1, and from position 7 onward
        // there is exactly one per band.
        dbHandler.addToQuestions(new Questions("b", "Continues movement if it is imitated by caregiver.", 2, 21, 5));
        dbHandler.addToQuestions(new Questions("c", "Imitates an activity in repertoire after observing caregiver doing that activity.", 2, 21, 5));
        dbHandler.addToQuestions(new Questions("d", "Imitates unfamiliar movements.", 3, 21, 5));
        dbHandler.addToQuestions(new Questions("e", "Imitates simple gestures, such as signaling \"bye-bye\" or \"no\".", 4, 21, 5));
        dbHandler.addToQuestions(new Questions("f", "Imitates frequently observed actions With objects (e.g., stirs with spoon).", 4, 21, 5));
        dbHandler.addToQuestions(new Questions("h", "Imitates actions related to the function of objects.", 5, 21, 5));
        dbHandler.addToQuestions(new Questions("i", "Imitates gestures or signs caregiver commonly uses.", 5, 21, 5));
        dbHandler.addToQuestions(new Questions("j", "Imitates activities involving a combination of objects or two actions with one object.", 6, 21, 5));
        dbHandler.addToQuestions(new Questions("k", "Imitates activities involving a combination of objects several hours after observing actions.", 6, 21, 5));
        dbHandler.addToQuestions(new Questions("l", "Incorporates sequence of imitated adult activities into solitary play.", 7, 21, 5));
        dbHandler.addToQuestions(new Questions("m", "Attempts to solve problems (including activating toys) by imitating adult actions.", 8, 21, 5));
        dbHandler.addToQuestions(new Questions("n", "Imitates postures or actions that do not involve props.", 9, 21, 5));
        dbHandler.addToQuestions(new Questions("o", "Imitates sequence of two unrelated motor acts.", 10, 21, 5));
        dbHandler.addToQuestions(new Questions("p", "Repeats sequence of three unrelated motor activities after being led through these activities, one by one.", 11, 21, 5));
        dbHandler.addToQuestions(new Questions("q", "Imitates simple finger plays (both hands doing similar actions).", 12, 21, 5));
        dbHandler.addToQuestions(new Questions("r", "Imitates finger plays (each hand doing different actions).", 13, 21, 5));
        dbHandler.addToQuestions(new Questions("s", "Imitates complex motor activities in songs and games.", 14, 21, 5));

        /*                   GRASP and MANIPULATION                                   */
        /*fine motor----------------------------------------*/

        dbHandler.addToQuestions(new Questions("a", "Actively moves arm after seeing or hearing an object.", 1, 22, 5));
        // Grasp and manipulation is section position 22. Its 35 questions have four at age
        // position 1 and five each at positions 2 and 3. They thin out after position 5 and rise
        // to three again at position 11.
        dbHandler.addToQuestions(new Questions("b", "Looks to one side at hand or toy.", 1, 22, 5));
        dbHandler.addToQuestions(new Questions("c", "Brings toy and hand into Visual field and looks at them when toy is placed in hand.", 1, 22, 5));
        dbHandler.addToQuestions(new Questions("d", "Watches hands at mid line (actively moves and watches results).", 1, 22, 5));
        dbHandler.addToQuestions(new Questions("e", "Bats at object at chest level.", 2, 22, 5));
        dbHandler.addToQuestions(new Questions("f", "Grasps object that is placed in hand (i.e., not reflexive grasp).", 2, 22, 5));
        dbHandler.addToQuestions(new Questions("g", "Reaches out and grasps objects near body.", 2, 22, 5));
        dbHandler.addToQuestions(new Questions("h", "Displays extended reach and grasp.", 2, 22, 5));
        dbHandler.addToQuestions(new Questions("i", "Rakes and scoops small objects (i.e., fingers against palm).", 2, 22, 5));
        dbHandler.addToQuestions(new Questions("j", "Reaches out for toys and picks them up when toys are in visual field.", 3, 22, 5));
        dbHandler.addToQuestions(new Questions("k", "Manipulates objects with hands and fingers.", 3, 22, 5));
        dbHandler.addToQuestions(new Questions("l", "Releases one object to take another.", 3, 22, 5));
        dbHandler.addToQuestions(new Questions("m", "Grasps an object, using thumb against index and middle fingers.", 3, 22, 5));
        dbHandler.addToQuestions(new Questions("n", "Uses inferior pincer grasp (i.e., thumb against side of index finger).", 3, 22, 5));
        dbHandler.addToQuestions(new Questions("o", "Uses index finger to poke.", 4, 22, 5));
        dbHandler.addToQuestions(new Questions("p", "Uses neat pincer grasp (i.e., thumb against tip of index finger).", 4, 22, 5));
        dbHandler.addToQuestions(new Questions("q", "Removes objects from holders (e.g., rings from post, pegs from holes).", 4, 22, 5));
        dbHandler.addToQuestions(new Questions("r", "Releases objects into container.", 5, 22, 5));
        dbHandler.addToQuestions(new Questions("s", "Imitates building two-block tower.", 5, 22, 5));
        dbHandler.addToQuestions(new Questions("t", "Grasps two small objects with one hand.", 5, 22, 5));
        dbHandler.addToQuestions(new Questions("u", "Places round pegs in holes.", 6, 22, 5));
        dbHandler.addToQuestions(new Questions("v", "Imitates building three- to four-block tower.", 6, 22, 5));
        dbHandler.addToQuestions(new Questions("w", "Pokes or plays with play dough.", 7, 22, 5));
        dbHandler.addToQuestions(new Questions("x", "Turns pages one at a time.", 7, 22, 5));
        dbHandler.addToQuestions(new Questions("y", "Imitates building six- to eight-block tower.", 8, 22, 5));
        dbHandler.addToQuestions(new Questions("z", "Turns doorknob with forearm rotation.", 9, 22, 5));
        dbHandler.addToQuestions(new Questions("aa", "Puts small object through small hole in container.", 9, 22, 5));
        dbHandler.addToQuestions(new Questions("bb", "Builds tower of 8—10 blocks.", 10, 22, 5));
        dbHandler.addToQuestions(new Questions("cc", "Makes simple forms with play dough.", 11, 22, 5));
        dbHandler.addToQuestions(new Questions("dd", "Places 1/4-inch pegs in pegboard.", 11, 22, 5));
        dbHandler.addToQuestions(new Questions("ee", "Turns wind-up key 90 degrees in one turn.", 11, 22, 5));
        dbHandler.addToQuestions(new Questions("ff", "Holds writing implement with fingers in tripod position.", 12, 22, 5));
        dbHandler.addToQuestions(new Questions("gg", "Places 10 pellets in a bottle in 30 seconds.", 12, 22, 5));
        dbHandler.addToQuestions(new Questions("hh", "Holds one small object in palm of hand and then moves it forward to pincer grasp without assistance from other hand.", 13, 22, 5));
        dbHandler.addToQuestions(new Questions("ii", "Places paper clips on paper.", 14, 22, 5));

        /*                       BILATERAL SKILLS                       */
        /*---------------------fine motor------------------------------*/

        dbHandler.addToQuestions(new Questions("a", "Raises both hands when object is presented (hands partially open).", 1, 23, 5));
        // Bilateral skills is section position 23. Its 30 questions start at age position 1, have
        // five at position 2, and end with two at position 14.
        dbHandler.addToQuestions(new Questions("b", "Looks at or manipulates toy placed in hands at mid line.", 1, 23, 5));
        dbHandler.addToQuestions(new Questions("c", "Brings hands together at mid line.", 2, 23, 5));
        dbHandler.addToQuestions(new Questions("d", "Places both hands on toy at mid line.", 2, 23, 5));
        dbHandler.addToQuestions(new Questions("e", "Transfers objects from hand to hand.", 2, 23, 5));
        dbHandler.addToQuestions(new Questions("f", "Glances from one toy to another when a toy is placed ln each hand, or alternatively plays with the toys.", 2, 23, 5));
        dbHandler.addToQuestions(new Questions("g", "Plays with own feet or toes.", 2, 23, 5));
        dbHandler.addToQuestions(new Questions("h", "Claps hands.", 3, 23, 5));
        dbHandler.addToQuestions(new Questions("i", "Uses both hands to perform the same action.", 4, 23, 5));
        dbHandler.addToQuestions(new Questions("j", "Plays with toys at mid line (one hand holds the toy and the other manipulates it).", 4, 23, 5));
        dbHandler.addToQuestions(new Questions("k", "Pulls apart pop beads.", 5, 23, 5));
        dbHandler.addToQuestions(new Questions("l", "Holds dowel in one hand and places ring over it.", 5, 23, 5));
        dbHandler.addToQuestions(new Questions("m", "Puts dowel through hole in piece of cardboard.", 6, 23, 5));
        dbHandler.addToQuestions(new Questions("n", "Unwraps edible item or other small object.", 6, 23, 5));
        dbHandler.addToQuestions(new Questions("o", "Unscrews small lids.", 7, 23, 5));
        dbHandler.addToQuestions(new Questions("p", "Puts loose pop beads together.", 8, 23, 5));
        dbHandler.addToQuestions(new Questions("q", "Strings three large beads.", 8, 23, 5));
        dbHandler.addToQuestions(new Questions("r", "Demonstrates hand preference (typically in eating).", 9, 23, 5));
        dbHandler.addToQuestions(new Questions("s", "Unbuttons large buttons.", 10, 23, 5));
        dbHandler.addToQuestions(new Questions("t", "Strings small beads.", 10, 23, 5));
        dbHandler.addToQuestions(new Questions("u", "Screws on lids.", 10, 23, 5));
        dbHandler.addToQuestions(new Questions("v", "Laces card with large holes.", 11, 23, 5));
        dbHandler.addToQuestions(new Questions("w", "Demonstrates hand preference by picking up most materials with one hand (will cross midline of body).", 11, 23, 5));
        dbHandler.addToQuestions(new Questions("x", "Ties single knot.", 12, 23, 5));
        dbHandler.addToQuestions(new Questions("y", "Laces two holes in shoes.", 12, 23, 5));
        dbHandler.addToQuestions(new Questions("z", "Does simple sewing.", 13, 23, 5));
        dbHandler.addToQuestions(new Questions("aa", "Holds deck of cards and sorts.", 13, 23, 5));
        dbHandler.addToQuestions(new Questions("bb", "Buttons 1/2-inch buttons.", 13, 23, 5));
        dbHandler.addToQuestions(new Questions("cc", "Folds paper in half (no demonstration).", 14, 23, 5));
        dbHandler.addToQuestions(new Questions("dd", "Consistently uses same hand for skilled activities.", 14, 23, 5));


        /*Tool use*/
        // fine motor
        dbHandler.addToQuestions(new Questions("a", "Pulls string to obtain object or make effect.", 4, 24, 5));
        // Tool use is section position 24, code '20'. Its 15 questions start at age position 4 and
        // have one per band, except two at 9, three at 10 and two at 14.
        dbHandler.addToQuestions(new Questions("b", "Hits drum with stick.", 5, 24, 5));
        dbHandler.addToQuestions(new Questions("c", "Uses stick to obtain object.", 6, 24, 5));
        dbHandler.addToQuestions(new Questions("d", "Uses hammer to pound in balls.", 7, 24, 5));
        dbHandler.addToQuestions(new Questions("e", "Use mallet to play xylophone keys.", 8, 24, 5));
        dbHandler.addToQuestions(new Questions("f", "Holds bowl and stirs.", 9, 24, 5));
        dbHandler.addToQuestions(new Questions("g", "Use hammer to pound pegs in pounding bench.", 9, 24, 5));
        dbHandler.addToQuestions(new Questions("h", "Transfer material with spoon.", 10, 24, 5));
        dbHandler.addToQuestions(new Questions("i", "Spreads with knife.", 10, 24, 5));
        dbHandler.addToQuestions(new Questions("j", "Cuts with edge of fork.", 10, 24, 5));
        dbHandler.addToQuestions(new Questions("k", "Uses rolling pin to flatten dough.", 11, 24, 5));
        dbHandler.addToQuestions(new Questions("l", "Uses tongs to transfer materials.", 12, 24, 5));
        dbHandler.addToQuestions(new Questions("m", "Uses hammer to pound in nails.", 13, 24, 5));
        dbHandler.addToQuestions(new Questions("n", "Uses clothespin to transfer small objects.", 14, 24, 5));
        dbHandler.addToQuestions(new Questions("o", "Uses fork and knife to cut soft materials.", 14, 24, 5));

        /*----------------visual motor skills, fine motor----------------------------------*/
        dbHandler.addToQuestions(new Questions("a", "Marks paper with writing implement.", 5, 25, 5));
        // Visual-motor skills is section position 25, the last section of category 5, which totals
        // 120 questions. It starts at age position 5 and has the most questions, four, at position
        // 11.
        dbHandler.addToQuestions(new Questions("b", "Scribbles spontaneously.", 6, 25, 5));
        dbHandler.addToQuestions(new Questions("c", "Finger paints with whole hand.", 7, 25, 5));
        dbHandler.addToQuestions(new Questions("d", "Imitates vertical stroke.", 8, 25, 5));
        dbHandler.addToQuestions(new Questions("e", "Imitates shifting from scribble to stroke and back.", 8, 25, 5));
        dbHandler.addToQuestions(new Questions("f", "Imitates horizontal stroke.", 9, 25, 5));
        dbHandler.addToQuestions(new Questions("g", "Pretends to write.", 9, 25, 5));
        dbHandler.addToQuestions(new Questions("h", "Copies a circle with a circular scribble.", 10, 25, 5));
        dbHandler.addToQuestions(new Questions("i", "Snips with scissors.", 10, 25, 5));
        dbHandler.addToQuestions(new Questions("j", "Makes continuous cuts across paper.", 10, 25, 5));
        dbHandler.addToQuestions(new Questions("k", "Copies a circle.", 11, 25, 5));
        dbHandler.addToQuestions(new Questions("l", "Copies a cross", 11, 25, 5));
        dbHandler.addToQuestions(new Questions("m", "Draws a person with a head and at least one feature.", 11, 25, 5));
        dbHandler.addToQuestions(new Questions("n", "Cuts on a straight line, staying within 1/2 inch of the line.", 11, 25, 5));
        dbHandler.addToQuestions(new Questions("o", "Draws a person with a head and four features.", 12, 25, 5));
        dbHandler.addToQuestions(new Questions("p", "Cuts out a 4-inch square.", 12, 25, 5));
        dbHandler.addToQuestions(new Questions("q", "Copies a square.", 13, 25, 5));
        dbHandler.addToQuestions(new Questions("r", "Draws simple representational pictures.", 13, 25, 5));
        dbHandler.addToQuestions(new Questions("s", "Cuts out a 4-inch circle.", 13, 25, 5));
        dbHandler.addToQuestions(new Questions("t", "Traces outline of simple stencil.", 14, 25, 5));
        dbHandler.addToQuestions(new Questions("u", "Draws a person with a head and eight features.", 14, 25, 5));
        dbHandler.addToQuestions(new Questions("v", "Cuts out pictures following general shape.", 14, 25, 5));

        /*------------GROSS MOTOR-----------------------*/
        /*upright: posture and locomotion------------------------------*/
        dbHandler.addToQuestions(new Questions("a", "Holds head steady when held.", 1, 26, 6));
        // Gross motor, category 6, begins with posture and locomotion at section position 26, so
        // its rows pass 26 and 6. With 61 questions it is the largest section in the method. Nine
        // of them share age position 11, more than any band in any other section.
        dbHandler.addToQuestions(new Questions("b", "Holds trunk steady when held at hips.", 2, 26, 6));
        dbHandler.addToQuestions(new Questions("c", "Moves to sitting position from stomach or all-fours position.", 3, 26, 6));
        dbHandler.addToQuestions(new Questions("d", "Sits alone.", 3, 26, 6));
        dbHandler.addToQuestions(new Questions("e", "Pulls self to standing position.", 4, 26, 6));
        dbHandler.addToQuestions(new Questions("f", "Steps sideways holding a support.", 4, 26, 6));
        dbHandler.addToQuestions(new Questions("g", "Stoops to pick up toy while holding a support.", 4, 26, 6));
        dbHandler.addToQuestions(new Questions("h", "Removes hands from support and stands independently.", 4, 26, 6));
        dbHandler.addToQuestions(new Questions("i", "Takes independent steps.", 4, 26, 6));
        dbHandler.addToQuestions(new Questions("j", "Moves from hands and knees to hands and feet to standing.", 5, 26, 6));
        dbHandler.addToQuestions(new Questions("k", "Squats down to retrieve object.", 5, 26, 6));
        dbHandler.addToQuestions(new Questions("l", "Walks sideways.", 6, 26, 6));
        dbHandler.addToQuestions(new Questions("m", "Walks backward at least 5 feet.", 6, 26, 6));
        dbHandler.addToQuestions(new Questions("n", "Walks up three stairs, same-step foot placement, with rail.", 6, 26, 6));
        dbHandler.addToQuestions(new Questions("o", "Walks down three stairs, same-step foot placement, with rail.", 6, 26, 6));
        dbHandler.addToQuestions(new Questions("p", "Maintains a squatting position in play.", 7, 26, 6));
        dbHandler.addToQuestions(new Questions("q", "Runs stiffly.", 7, 26, 6));
        dbHandler.addToQuestions(new Questions("r", "Jumps on floor.", 7, 26, 6));
        dbHandler.addToQuestions(new Questions("s", "Walks up three stairs, same-step foot placement, without rail.", 7, 26, 6));
        dbHandler.addToQuestions(new Questions("t", "Jumps off stair.", 8, 26, 6));
        dbHandler.addToQuestions(new Questions("u", "Walks backward 10 feet.", 9, 26, 6));
        dbHandler.addToQuestions(new Questions("v", "Walks on all types of surfaces without falling.", 9, 26, 6));
        dbHandler.addToQuestions(new Questions("w", "Uses heel—toe pattern (arms free to carry objects).", 9, 26, 6));
        dbHandler.addToQuestions(new Questions("x", "Takes three to four steps on tiptoes.", 9, 26, 6));
        dbHandler.addToQuestions(new Questions("y", "Runs at least 10 feet without falling.", 9, 26, 6));
        dbHandler.addToQuestions(new Questions("z", "Jumps down from 8-inch height (one foot leading).", 9, 26, 6));
        dbHandler.addToQuestions(new Questions("aa", "Walks up three stairs, alternate pattern, with rail.", 9, 26, 6));
        dbHandler.addToQuestions(new Questions("bb", "Walks at least 20 feet on tiptoes.", 10, 26, 6));
        dbHandler.addToQuestions(new Questions("cc", "Avoids obstacles when running.", 10, 26, 6));
        dbHandler.addToQuestions(new Questions("dd", "Walks up three stairs, alternate pattern, without rail.", 10, 26, 6));
        dbHandler.addToQuestions(new Questions("ee", "Walks down three stairs, same-step foot placement, without rail.", 10, 26, 6));
        dbHandler.addToQuestions(new Questions("ff", "Jumps over 2-inch hurdle.", 10, 26, 6));
        dbHandler.addToQuestions(new Questions("gg", "Jumps down from 16-inch to 18cinch height (one foot leading).", 10, 26, 6));
        dbHandler.addToQuestions(new Questions("hh", "Broad jumps 4 inches to 14 inches.", 10, 26, 6));
        dbHandler.addToQuestions(new Questions("ii", "Walks 10 feet on tiptoes on 1-inch line.", 11, 26, 6));
        dbHandler.addToQuestions(new Questions("jj", "Gallops five cycles.", 11, 26, 6));
        dbHandler.addToQuestions(new Questions("kk", "Runs with some periods of flight (both feet off of the ground).", 11, 26, 6));
        dbHandler.addToQuestions(new Questions("ll", "Hops once in place.", 11, 26, 6));
        dbHandler.addToQuestions(new Questions("mm", "Walks up 10 stairs, same-step pattern, without rail.", 11, 26, 6));
        dbHandler.addToQuestions(new Questions("nn", "Walks down 10 stairs, same-step pattern, without rail.", 11, 26, 6));
        dbHandler.addToQuestions(new Questions("oo", "Jumps over 8-inch hurdle.", 11, 26, 6));
        dbHandler.addToQuestions(new Questions("pp", "Jumps down from 18-inch to 24-inch height (feet together on takeoff and landing).", 11, 26, 6));
        dbHandler.addToQuestions(new Questions("qq", "Broad jumps 14 inches to 24 inches.", 11, 26, 6));
        dbHandler.addToQuestions(new Questions("rr", "Skips five cycles, pausing between skips.", 12, 26, 6));
        dbHandler.addToQuestions(new Questions("ss", "Hops two to three times on preferred foot.", 12, 26, 6));
        dbHandler.addToQuestions(new Questions("tt", "Jumps down from 24-inch to 30•Inch height (feet together on takeoff and landing).", 12, 26, 6));
        dbHandler.addToQuestions(new Questions("uu", "Walks down three stairs, alternate pattern, with rail.", 12, 26, 6));
        dbHandler.addToQuestions(new Questions("vv", "Jumps over several 8-inch obstacles in succession.", 12, 26, 6));
        dbHandler.addToQuestions(new Questions("ww", "Broad jumps 24 inches to 36 inches.", 12, 26, 6));
        dbHandler.addToQuestions(new Questions("xx", "Walks down 10 stairs, alternate pattern, with rail.", 13, 26, 6));
        dbHandler.addToQuestions(new Questions("yy", "Hops five times on preferred foot, three times on non-preferred foot.", 13, 26, 6));
        dbHandler.addToQuestions(new Questions("zz", "Skips 5-10 cycles, coordinated step-hop.", 13, 26, 6));
        // Tripled labels run from 'aaa' to 'iii'. This 'aaa' and the 'aaa' in conversation skills
        // differ only by section position (26 versus 18), which is why a label by itself cannot
        // identify a question.
        dbHandler.addToQuestions(new Questions("aaa", "Runs at least 50 feet in 10 seconds.", 13, 26, 6));
        dbHandler.addToQuestions(new Questions("bbb", "Jumps 3 inches beyond arms' reach.", 13, 26, 6));
        dbHandler.addToQuestions(new Questions("ccc", "Jumps down from 32-inch height (may land on one foot).", 13, 26, 6));
        dbHandler.addToQuestions(new Questions("ddd", "Broad jumps at least 36 inches.", 13, 26, 6));
        dbHandler.addToQuestions(new Questions("eee", "Skips at least 15 cycles with rhythmic weight transfer (landing on toes).", 14, 26, 6));
        dbHandler.addToQuestions(new Questions("fff", "Runs, changing direction 180 degrees within four to eight steps.", 14, 26, 6));
        dbHandler.addToQuestions(new Questions("ggg", "Hops forward 16 inches on preferred foot, 12 inches on nonpreferred foot.", 14, 26, 6));
        dbHandler.addToQuestions(new Questions("hhh", "Walks down 10 stairs, alternate pattern, without rail.", 14, 26, 6));
        dbHandler.addToQuestions(new Questions("iii", "Jumps on floor, completing 180-degree turn in one jump.", 14, 26, 6));

        /*balance*/
        dbHandler.addToQuestions(new Questions("a", "Stands on one foot while hands are held.", 6, 27, 6));
        // Balance is section position 27 ('22-II'). Its 20 questions start at age position 6, one
        // per band at first, and end with three at 14.
        dbHandler.addToQuestions(new Questions("b", "Lifts one leg momentarily.", 7, 27, 6));
        dbHandler.addToQuestions(new Questions("c", "Rises onto tiptoes momentarily.", 8, 27, 6));
        dbHandler.addToQuestions(new Questions("d", "Stands on one leg with stable posture (1—2 seconds).", 8, 27, 6));
        dbHandler.addToQuestions(new Questions("e", "Stands sideways with both feet on balance beam with stable posture.", 9, 27, 6));
        dbHandler.addToQuestions(new Questions("f", "Walks 5 feet on balance beam with one foot on the balance beam and the other on the floor.", 9, 27, 6));
        dbHandler.addToQuestions(new Questions("g", "Walks along 10—foot line, following the general direction of the line.", 9, 27, 6));
        dbHandler.addToQuestions(new Questions("h", "Stands with stable posture on one leg with hands on hips and opposite knee bent (1—2 seconds).", 10, 27, 6));
        dbHandler.addToQuestions(new Questions("i", "Walks three steps on balance beam and maintains balance.", 10, 27, 6));
        dbHandler.addToQuestions(new Questions("j", "Walks along 10-foot line. keeping feet on the line and maintaining balance.", 10, 27, 6));
        dbHandler.addToQuestions(new Questions("k", "Balances with stable posture on preferred leg with hands on hips and opposite knee bent (5 seconds).", 11, 27, 6));
        dbHandler.addToQuestions(new Questions("l", "Stands on tip-toes with hands over head for 2 seconds, maintaining stable posture.", 12, 27, 6));
        dbHandler.addToQuestions(new Questions("m", "Stands on either leg, maintaining stable posture with hands on hips and opposite knee bent (8 seconds).", 12, 27, 6));
        dbHandler.addToQuestions(new Questions("n", "Takes three to five steps on balance beam, maintaining balance.", 13, 27, 6));
        dbHandler.addToQuestions(new Questions("o", "Stands on tiptoes with hands overhead for 8 seconds, maintaining stable posture.", 13, 27, 6));
        dbHandler.addToQuestions(new Questions("p", "Does one somersault, keeping body moving forward.", 13, 27, 6));
        dbHandler.addToQuestions(new Questions("q", "Walks full length of balance beam, maintaining balance.", 13, 27, 6));
        dbHandler.addToQuestions(new Questions("r", "Stands on either leg, maintaining stable posture with hands on hips and opposite knee bent (10 seconds).", 14, 27, 6));
        dbHandler.addToQuestions(new Questions("s", "Does two somersaults in a row, maintaining forward progression.", 14, 27, 6));
        dbHandler.addToQuestions(new Questions("t", "Walks full length of balance beam with hands on hips, maintaining balance.", 14, 27, 6));

        /*ball play*/
        dbHandler.addToQuestions(new Questions("a", "Rolls ball back and forth with an adult.", 6, 28, 6));
        // Ball play is section position 28 ('22-III'). It also starts at age position 6, with
        // three questions there, and has 17 rows, the last two at 13 and one at 14.
        dbHandler.addToQuestions(new Questions("b", "Tries to kick ball.", 6, 28, 6));
        dbHandler.addToQuestions(new Questions("c", "Hurls ball 3 feet.", 6, 28, 6));
        dbHandler.addToQuestions(new Questions("d", "Kicks ball 3 feet.", 7, 28, 6));
        dbHandler.addToQuestions(new Questions("e", "Throws 8-inch ball to an adult who is 5 feet away.", 8, 28, 6));
        dbHandler.addToQuestions(new Questions("f", "Throws 3-inch ball to an adult who is 7 feet away.", 9, 28, 6));
        dbHandler.addToQuestions(new Questions("g", "Throws 3-inch ball to an adult who is 9 feet away.", 9, 28, 6));
        dbHandler.addToQuestions(new Questions("h", "Catches 8—inch ball with arms in front of body from an adult who is 5 feet away.", 10, 28, 6));
        dbHandler.addToQuestions(new Questions("i", "Kicks ball 4—6 feet.", 10, 28, 6));
        dbHandler.addToQuestions(new Questions("j", "Throws 8-inch ball to an adult who is 9 feet away.", 11, 28, 6));
        dbHandler.addToQuestions(new Questions("k", "Catches 8-inch ball with elbows bent from an adult who is 5 feet away.", 11, 28, 6));
        dbHandler.addToQuestions(new Questions("l", "Throws 3-inch ball overhand to an adult who is 10 feet away.", 12, 28, 6));
        dbHandler.addToQuestions(new Questions("m", "Catches 3-inch ball with elbows bent from an adult who is 5 feet away.", 12, 28, 6));
        dbHandler.addToQuestions(new Questions("n", "Kicks ball 12-15 feet.", 12, 28, 6));
        dbHandler.addToQuestions(new Questions("o", "Throws 8-inch ball overhand to an adult who is 10 feet away.", 13, 28, 6));
        dbHandler.addToQuestions(new Questions("p", "Catches 8-inch ball with elbows bent and arms at sides from an adult who is 6 feet away.", 13, 28, 6));
        dbHandler.addToQuestions(new Questions("q", "Catches 3-inch ball with elbows bent and arms at sides from an adult who is 7 feet away.", 14, 28, 6));

        /*outdoor play*/

        dbHandler.addToQuestions(new Questions("a", "Explores play area with supervision.", 5, 29, 6));
        // Outdoor play is section position 29 ('22-IV'). Its 16 questions start at age position 5
        // and end with a single question at 14.
        dbHandler.addToQuestions(new Questions("b", "Enjoys swinging and sliding.", 6, 29, 6));
        dbHandler.addToQuestions(new Questions("c", "Climbs on low equipment.", 7, 29, 6));
        dbHandler.addToQuestions(new Questions("d", "Climbs slanted ladder.", 8, 29, 6));
        dbHandler.addToQuestions(new Questions("e", "Uses slide independently.", 8, 29, 6));
        dbHandler.addToQuestions(new Questions("f", "Runs on playground, pausing at surface changes.", 9, 29, 6));
        dbHandler.addToQuestions(new Questions("g", "Climbs on low jungle gym bars and will drop several inches to the ground.", 9, 29, 6));
        dbHandler.addToQuestions(new Questions("h", "Climbs vertical ladders.", 9, 29, 6));
        dbHandler.addToQuestions(new Questions("i", "Walks on movable surfaces using some hand support.", 10, 29, 6));
        dbHandler.addToQuestions(new Questions("k", "Pedals tricycle at least 10 feet.", 11, 29, 6));
        dbHandler.addToQuestions(new Questions("l", "Moves actively in play areas.", 11, 29, 6));
        dbHandler.addToQuestions(new Questions("m", "Enjoys unsteady surfaces and tries to make them move.", 12, 29, 6));
        dbHandler.addToQuestions(new Questions("n", "Runs vigorously in play areas.", 12, 29, 6));
        dbHandler.addToQuestions(new Questions("o", "Pumps swing.", 13, 29, 6));
        dbHandler.addToQuestions(new Questions("p", "Invents cooperative games involving equipment.", 13, 29, 6));
        dbHandler.addToQuestions(new Questions("q", "Rides two-wheel bicycle.", 14, 29, 6));

        /*--------section:23--------prone position (on stomach)*/
        dbHandler.addToQuestions(new Questions("a", "Lifts head, freeing nose (arms and legs flexed).", 1, 30, 6));
        // Prone is section position 30, code '23'. All 16 of its questions fall within age
        // positions 1 to 5, the narrowest spread up to this point, with six at position 2.
        dbHandler.addToQuestions(new Questions("b", "Lifts head to 45-degree angle (arms and legs partially flexed).", 1, 30, 6));
        dbHandler.addToQuestions(new Questions("c", "Extends head, arms, trunk, and legs in prone position.", 2, 30, 6));
        dbHandler.addToQuestions(new Questions("d", "Bears weight on elbows in prone position.", 2, 30, 6));
        dbHandler.addToQuestions(new Questions("e", "Rolls from stomach to back.", 2, 30, 6));
        dbHandler.addToQuestions(new Questions("f", "Reaches while supported on one elbow.", 2, 30, 6));
        dbHandler.addToQuestions(new Questions("g", "Supports self on hands with arms extended and head at 90 degrees.", 2, 30, 6));
        dbHandler.addToQuestions(new Questions("h", "Pivots in prone position.", 2, 30, 6));
        dbHandler.addToQuestions(new Questions("i", "Pulls forward in prone position.", 3, 30, 6));
        dbHandler.addToQuestions(new Questions("j", "Pulls-self to hands and knees.", 3, 30, 6));
        dbHandler.addToQuestions(new Questions("k", "Rocks forward and backward while on hands and knees.", 3, 30, 6));
        dbHandler.addToQuestions(new Questions("l", "Plays with toys in asymmetrical half—sitting position.", 3, 30, 6));
        dbHandler.addToQuestions(new Questions("m", "Moves forward (creeps) while hands on knees.", 4, 30, 6));
        dbHandler.addToQuestions(new Questions("n", "Raise one hand high while on hands and knees.", 4, 30, 6));
        dbHandler.addToQuestions(new Questions("o", "Creeps up stairs.", 5, 30, 6));
        dbHandler.addToQuestions(new Questions("p", "Creeps down stairs, backwards.", 5, 30, 6));

        /*-------------section 24---------supine position (on back)*/
        dbHandler.addToQuestions(new Questions("a", "Turns head from side to side in respond to auditory or visual stimuli.", 1, 31, 6));
        // Supine is section position 31, the last section added. Its seven questions use only age
        // positions 1 and 2, which brings category 6 to 137 questions.
        dbHandler.addToQuestions(new Questions("b", "Bends and straightens arms and legs.", 1, 31, 6));
        dbHandler.addToQuestions(new Questions("c", "Brings hands to mouth.", 1, 31, 6));
        dbHandler.addToQuestions(new Questions("d", "Maintains head in mid line position while supine.", 1, 31, 6));
        dbHandler.addToQuestions(new Questions("e", "reaches out with arm while supine.", 2, 31, 6));
        dbHandler.addToQuestions(new Questions("f", "Holds feet in air for play.", 2, 31, 6));
        // This is the 834th and last question insert. After it returns, the handler has been given
        // every category, age range, section and question in this method.
        dbHandler.addToQuestions(new Questions("g", "Rolls from back to stomach.", 2, 31, 6));

        // The flag is written only after the last insert returns. If any add call throws, the
        // method exits before this point and the flag stays as it was. Any value the add calls
        // return is ignored, so the flag is set whenever they all return normally.
        sessionManager.setTableCreated(true);
    }

    /**
     * A new formatter is built on each call. SimpleDateFormat keeps mutable state while it
     * formats, so creating one per call means callers on different threads never share an
     * instance.
     */
    public static String getDateTime() {
        // The pattern prints a short weekday name, two-digit day of month, short month name,
        // four-digit year, then the time on the 12-hour clock that the AM/PM marker goes with, so
        // twenty past three in the afternoon reads "03:20:00 PM". The pattern ends with a space,
        // so the returned string always has a trailing blank.
        // Names and marker follow the device's default locale, and the clock follows the default
        // time zone. The same instant can therefore read differently on two devices, and parsing
        // the text back needs this pattern and that locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm:ss a ", Locale.getDefault());
        // The current instant is read once here, with millisecond precision. The pattern shows
        // only whole seconds, so two calls within the same second can return the same text, and
        // the text cannot order events less than a second apart.
        Date date = new Date();
        // The returned text has no time-zone field, so strings produced on devices in different
        // zones cannot be compared as instants without knowing each device's zone.
        return dateFormat.format(date);
    }

}
