/*
 * Robolectric tests that drive the contact screen and the quote screen through their send buttons.
 * One helper fills every field and follows the tap into the chooser it starts, checking the
 * wrapped send intent and then the dialog shown when the chooser returns. The other taps with the
 * required fields still empty, one at a time, and checks that only the first empty one is flagged.
 * Each test builds a fresh activity with setupActivity, so tests share no state.
 */
package lornerix.tilstransport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The contact form and the quote form: checks of the required fields, then the mail. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * The target type is inferred from the return type, so every id passed here must name an
     * EditText in the activity's layout.
     */
    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    // Fills every field, taps send, checks the mail in the chooser, then returns from it.
    private static void assertMailSent(Activity activity, int send, int... fields) {
        for (int id : fields) {
            // Each field gets text built from its own id, so an id of 42 gets "text42" and the
            // loop below can find every value in the mail body.
            field(activity, id).setText("text" + id);
        }
        activity.findViewById(send).performClick();
        // Robolectric hands back started intents one at a time and removes each one it returns, so
        // this reads the chooser started by the tap just made.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        // The chooser carries the real mail intent as EXTRA_INTENT, and the type message/rfc822 is
        // the one that limits the chooser to mail apps.
        Intent mail = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"info@company-mail.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Contact from Company App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // getCharSequenceExtra also returns a String extra, so the check holds whichever kind the
        // screen put in.
        String text = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        for (int id : fields) {
            // The whole body is the failure message, so a missing field shows what was actually
            // sent.
            assertTrue(text, text.contains("text" + id));
        }

        // Returning RESULT_CANCELED with no data stands for backing out of the chooser, and the
        // dialog is still expected after that.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Vous touchez imperméabilisé",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    // Taps send with the required fields filled one by one: each tap flags only the first empty
    // one and starts nothing; once they are all filled, the tap starts the chooser.
    private static void assertCheckedInOrder(Activity activity, int send, int... required) {
        // Each pass fills one more required field, so on pass i the fields before i hold "x" and
        // field i is the first empty one.
        for (int i = 0; i < required.length; i++) {
            activity.findViewById(send).performClick();
            assertEquals("Ce champ ne peut pas être vide", field(activity, required[i]).getError());
            // Every field after the first empty one must carry no error, which shows the check
            // stops at the first failure.
            for (int j = i + 1; j < required.length; j++) {
                assertNull(field(activity, required[j]).getError());
            }
            // A null here means the rejected tap started nothing.
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
            field(activity, required[i]).setText("x");
        }
        // Only the required fields are filled at this point, so this tap proves that the optional
        // fields may stay empty.
        activity.findViewById(send).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void contactFormMailsEveryField() {
        assertMailSent(Robolectric.setupActivity(Contact.class), R.id.btnSend,
                R.id.nameContact, R.id.emailContact, R.id.placeUp, R.id.placeOff, R.id.message);
    }

    @Test
    public void contactFormChecksNameEmailMessageAndLetsPlacesStayEmpty() {
        assertCheckedInOrder(Robolectric.setupActivity(Contact.class), R.id.btnSend,
                R.id.nameContact, R.id.emailContact, R.id.message);
    }

    @Test
    public void quoteFormMailsEveryField() {
        assertMailSent(Robolectric.setupActivity(Questions.class), R.id.btnSendQ,
                R.id.nameQ, R.id.phoneQ, R.id.emailQ, R.id.messageQ);
    }

    @Test
    public void quoteFormChecksNamePhoneEmailMessage() {
        assertCheckedInOrder(Robolectric.setupActivity(Questions.class), R.id.btnSendQ,
                R.id.nameQ, R.id.phoneQ, R.id.emailQ, R.id.messageQ);
    }
}
