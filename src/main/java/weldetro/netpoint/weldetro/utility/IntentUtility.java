/*
 * Builds intents for mail, maps, the phone dialer, navigation, the browser and opening a local
 * file. None of these methods starts an activity; the caller does that.
 */
package weldetro.netpoint.weldetro.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import weldetro.netpoint.weldetro.R;

import java.io.File;
import java.util.Locale;

public class IntentUtility {
    // Eerste parameter moet context zijn.
    public static Intent createMailIntent(Context context, String target, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // Each part is percent-encoded, so an ampersand or question mark in the subject or body
        // cannot break the mailto query.
        intent.setData(Uri.parse("mailto:" + Uri.encode(target) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)));
        return Intent.createChooser(intent, context.getString(R.string.chooser_message));
    }

    public static Intent createMapsIntent(String longitude, String latitude) {
        // Both strings must be decimal numbers, because Double.parseDouble throws
        // NumberFormatException otherwise.
        return IntentUtility.createMapsIntent(Double.parseDouble(longitude), Double.parseDouble(latitude));
    }

    /**
     * Locale.ENGLISH keeps a decimal point; a comma locale would print 52.1 as 52,100000 and
     * corrupt the URI. %f always writes six decimals.
     */
    public static Intent createMapsIntent(double longitude, double latitude) {
        // geo URIs take latitude first
        String uriBegin = String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
    }

    public static Intent createDialerIntent(String number) {
        // ACTION_DIAL only fills in the number, and the user still has to place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + number));

        return callIntent;
    }

    public static Intent createRouteIntent(String destination) {
        String uriBegin = "google.navigation:q=" + destination;
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
    }

    public static Intent createBrowserIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent createOpenIntent(Context context, File file) {
        // The authority string must match a FileProvider declared in the manifest. The flags let
        // the receiving app read and write the content URI.
        Uri path = FileProvider.getUriForFile(context, "otte.netpoint.provider", file);
        Intent resultIntent = new Intent(Intent.ACTION_VIEW, path);
        resultIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        return resultIntent;
    }
}
