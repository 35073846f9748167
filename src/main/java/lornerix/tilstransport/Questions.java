/*
 * Quote request form with four required fields (name, phone, email, message) that sends their
 * content as an HTML mail through a mail app chosen by the user. onCreate binds the fields and
 * sets this activity as the send button's listener, onClick validates then builds and sends the
 * mail, and onActivityResult shows a dialog after the chooser closes.
 */
package lornerix.tilstransport;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Questions extends AppCompatActivity implements View.OnClickListener {
    EditText nameQ;
    EditText phoneQ;
    EditText emailQ;
    EditText messageQ;

    String subject = "Contact from Company App";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        nameQ = findViewById(R.id.nameQ);
        phoneQ = findViewById(R.id.phoneQ);
        emailQ = findViewById(R.id.emailQ);
        messageQ = findViewById(R.id.messageQ);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle("Devis");
        actionBar.setIcon(R.mipmap.ic_question);

        Button buttonSend = findViewById(R.id.btnSendQ);
        buttonSend.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Fields are tested top to bottom and only the first empty one is flagged per tap; text
        // made of spaces alone still counts as filled.
        if (nameQ.getText().toString().length() == 0) {
            nameQ.setError("Ce champ ne peut pas être vide");
        }else if (phoneQ.getText().toString().length() == 0) {
            phoneQ.setError("Ce champ ne peut pas être vide");
        }else if (emailQ.getText().toString().length() == 0) {
            emailQ.setError("Ce champ ne peut pas être vide");
        }else if (messageQ.getText().toString().length() == 0) {
            messageQ.setError("Ce champ ne peut pas être vide");
        }else {
            // Fields are joined with <br> so that Html.fromHtml turns them into line breaks in the
            // mail text; asHtml keeps the typed text as it is.
            String body = "Name : " + asHtml(nameQ)
                    + "<br>Phone :" + asHtml(phoneQ)
                    + "<br>Email :" + asHtml(emailQ)
                    + "<br>Message :" + asHtml(messageQ);

            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@company-mail.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, subject);
            // Html.fromHtml turns the body into styled text, so escaped characters read back as
            // typed: "A & B" is encoded to "A &amp; B" and shown again as "A & B".
            email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
            // The message/rfc822 type limits the choice to mail-capable apps.
            email.setType("message/rfc822");
            // Request code 1 is not checked when the result comes back; any return from the
            // chooser triggers the dialog.
            startActivityForResult(Intent.createChooser(email,
                    "Choisir des options pour envoyer"),1);
        }
    }

    // Escapes the typed text for Html.fromHtml and keeps its line breaks.
    private static String asHtml(EditText field) {
        // A line break typed in the field becomes "<br>", so a two-line message stays on two lines
        // after Html.fromHtml.
        return TextUtils.htmlEncode(field.getText().toString()).replace("\n", "<br>");
    }

    // Shows a dialog once the mail chooser returns
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shown for every result, including when the user backs out of the chooser; it cannot be
        // dismissed with back, only with Ok.
        new AlertDialog.Builder(Questions.this)
                .setMessage("Vous touchez imperméabilisé")
                .setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        })
                .show();
    }
}
