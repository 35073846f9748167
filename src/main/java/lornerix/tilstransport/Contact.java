/*
 * Contact form that checks the required fields, builds an HTML mail body from all five inputs and
 * hands it to a mail app the user picks. onCreate binds the fields and makes this activity the
 * send button's listener; onClick validates and sends; onActivityResult shows a dialog when the
 * chooser returns. Recipient and subject are fixed.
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

public class Contact extends AppCompatActivity implements View.OnClickListener {

    EditText nameContact;
    EditText emailContact;
    EditText placeUp;
    EditText placeOff;
    EditText message;
    String subject = "Contact from Company App";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle("Nous contacter");
        actionBar.setIcon(R.mipmap.ic_contact);

        nameContact = findViewById(R.id.nameContact);
        emailContact = findViewById(R.id.emailContact);
        placeUp = findViewById(R.id.placeUp);
        placeOff = findViewById(R.id.placeOff);
        message = findViewById(R.id.message);

        Button buttonSend = findViewById(R.id.btnSend);
        buttonSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checked in the order name, email, message, and only the first empty one gets an error
        // per tap; the two place fields are optional. A field holding only spaces has a nonzero
        // length and passes.
        if (nameContact.getText().toString().length() == 0) {
            nameContact.setError("Ce champ ne peut pas être vide");
        }else if (emailContact.getText().toString().length() == 0) {
            emailContact.setError("Ce champ ne peut pas être vide");
        }else if (message.getText().toString().length() == 0) {
            message.setError("Ce champ ne peut pas être vide");
        }else {
            // Fields are joined with <br> so that Html.fromHtml turns them into line breaks in the
            // mail text; asHtml keeps the typed text as it is.
            String body = "Name : " + asHtml(nameContact)
                    + "<br>Email :" + asHtml(emailContact)
                    + "<br>Place of loading :" + asHtml(placeUp)
                    + "<br>Place of unloading :" + asHtml(placeOff)
                    + "<br>Message :" + asHtml(message);

            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@company-mail.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, subject);
            email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
            // The message/rfc822 type narrows the chooser to apps that handle mail.
            email.setType("message/rfc822");
            // The chooser is shown on every send, and starting it for a result with request code 1
            // makes onActivityResult run when it returns.
            startActivityForResult(Intent.createChooser(email,
                    "Choisir des options pour envoyer"),1);
        }
    }

    // Escapes the typed text for Html.fromHtml and keeps its line breaks.
    private static String asHtml(EditText field) {
        // Example: a message "a<b" followed by a new line and "c" becomes "a&lt;b<br>c", which
        // Html.fromHtml shows as "a<b" and "c" on two lines.
        return TextUtils.htmlEncode(field.getText().toString()).replace("\n", "<br>");
    }

    // Shows a dialog once the mail chooser returns
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request code and result code, whether or not a mail was actually sent;
        // setCancelable(false) leaves the Ok button as the only way to close the dialog.
        new AlertDialog.Builder(Contact.this)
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
