/*
 * Builds ACTION_SEND intents that share text with the app's more_app string appended, either to a
 * fixed social app, to an email chooser or to a general chooser. It also copies text to the
 * clipboard and confirms that with a dialog. Every method is static and takes a Context.
 * FLAG_ACTIVITY_NEW_TASK is set on the intent that gets started, so the Context need not be an
 * Activity.
 */
package com.prinevan.appClasses;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.Html;
import android.widget.Toast;

import com.prinevan.hindikahaniya.R;

import java.util.List;

/**
 * Share, mail and clipboard helpers.
 *
 */
@SuppressWarnings("WeakerAccess")
public class Util {

    /**
     * Aims the share at an installed app whose package name starts with com.facebook. If no such
     * app is found, the intent keeps no package and the system resolves it like any plain-text
     * share.
     */
    public static void facebookShare(Context context, String link)
    {
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, link+ context.getResources().getString(R.string.more_app));
            intent.setType("text/plain");

            List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);

            // Every installed package is checked and setPackage is called on each match, so the
            // last match in the list is the one used.
            for(ApplicationInfo packageInfo:packages)
            {
                if(packageInfo.packageName.toLowerCase().startsWith("com.facebook")){
                    intent.setPackage(packageInfo.packageName);
                }
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context. startActivity(intent);
        }catch (Exception e){
            Toast.makeText(context.getApplicationContext(),"Facebook App not Installed",Toast.LENGTH_LONG).show();
        }
    }
    public static void twitterShare(Context context, String link)
    {
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Unlike the other share methods, this one puts a space, a newline and a space between
            // the link and the more_app text.
            intent.putExtra(Intent.EXTRA_TEXT, link +" \n "+context.getResources().getString(R.string.more_app) );
            intent.setType("text/plain");
            intent.setPackage("com.twitter.android");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context. startActivity(intent);
        }catch (Exception e){
            Toast.makeText(context.getApplicationContext(),"Twitter App not Installed",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same as twitterShare but aimed at the com.whatsapp package, with no separator between the
     * link and more_app.
     */
    public static void whatsuppShare(Context context, String link){
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, link+ context.getResources().getString(R.string.more_app));
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context. startActivity(intent);
        }catch (Exception e){
            Toast.makeText(context.getApplicationContext(),"WhatsApp not Installed",Toast.LENGTH_LONG).show();
        }
    }
    @SuppressWarnings("deprecation")
    public static void textMail(Context context, String link) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // Html.fromHtml turns the HTML into text with spans, and joining it to a String keeps only
        // the plain characters. For example, "<b>Hi</b>" becomes "Hi\n".
        String msg = Html.fromHtml(link)+"\n";
        sendIntent.putExtra(Intent.EXTRA_TEXT,  msg+context.getResources().getString(R.string.more_app));
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The message/rfc822 type limits the chooser to apps that handle email. This method has no
        // try/catch, so a failure to start propagates to the caller.
        sendIntent.setType("message/rfc822");
        Intent i = Intent.createChooser(sendIntent, "Select Email Client");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
    public static void textShare(Context context, String text){

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The more_app text is appended straight after the given text with no separator.
        intent.putExtra(Intent.EXTRA_TEXT, text +context.getResources().getString(R.string.more_app));

        Intent i = Intent.createChooser(intent, "Share it...");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Copies the HTML-stripped link, plus a newline, a space and more_app, to the clipboard, then
     * shows a confirmation dialog that has only an OK button.
     */
    @SuppressWarnings("deprecation")
	public static void textCupy(Context context, String link){
        String copiedText= Html.fromHtml(link)+"\n ";
        // Below Honeycomb only the older android.text.ClipboardManager exists, and it takes plain
        // text through setText instead of a ClipData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager ClipMan = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipMan.setText(copiedText+context.getResources().getString(R.string.more_app));
        } else {
            android.content.ClipboardManager ClipMan = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", copiedText+context.getResources().getString(R.string.more_app));
            ClipMan.setPrimaryClip(clip);
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Message copied...");
        alertDialog.setMessage("This Message has been copied to clipboard.\n" +
                "Please use Long Press to paste it any where you want.\n" +
                "Example:Go to your facebook wall LongPress to paste this message in your wall and share it.");

        // The empty listener means OK only closes the dialog.
        alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }
    /**
     * Unlike textCupy, this copies the text unchanged, adds a Play Store link built from this
     * app's package name after two line separators, and skips the SDK version check.
     */
    public static void textCopy(Context context, String copiedText)
    {
        String value =  System.getProperty("line.separator") + System.getProperty("line.separator")
                + "Install this cool application:  https://play.google.com/store/apps/details?id="
                + context.getPackageName();
        android.content.ClipboardManager ClipMan = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", copiedText +value );
            ClipMan.setPrimaryClip(clip);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Message copied...");
        alertDialog.setMessage("This Message has been copied to clipboard.\n" +
                "Please use Long Press to paste it any where you want.\n" +
                "Example:Go to your facebook wall LongPress to paste this message in your wall and share it.");

        alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    
    }
    /**
     * Opens an email chooser with a fixed recipient, a fixed subject and an empty body, so the
     * user writes the feedback.
     */
    public static void appMail(Context context) {
        String subjectValue = "Feedback Us";
        String bodyValue = "";
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        String[] recipients = new String[]{"feedback@mail.example"};
        sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subjectValue);
        sendIntent.putExtra(Intent.EXTRA_TEXT, bodyValue);
        sendIntent.setType("message/rfc822");
        Intent i = Intent.createChooser(sendIntent, "Select Email Client");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Shares only the Play Store link for this app's package name, with no caller text and no
     * more_app string.
     */
    public static void appShare(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String value =
                "Install this cool application:  https://play.google.com/store/apps/details?id="
                        + context.getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, value );

        Intent i = Intent.createChooser(intent, "Share it...");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
