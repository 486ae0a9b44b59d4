/*
 * Serves the raw icon resources behind icon content URIs. The URI's decoded last path segment
 * selects one of three icon types, and each type maps to a raw resource ID fixed at construction.
 * openIconAsset accepts only read mode and returns a file descriptor for the matched resource. It
 * throws FileNotFoundException for an unknown or empty icon and IllegalArgumentException for any
 * other mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;
import com.google.common.collect.ImmutableMap;

public class IconAssetProvider {
    public final Context context;
    public final Map iconResources;

    @Inject
    public IconAssetProvider(@ApplicationContext Context context2) {
        this.context = context2;
        // The keys are the string values of the icon types, so a decoded URI segment must equal
        // one of them exactly; the built map is immutable.
        this.iconResources = new ImmutableMap.Builder().put(IconType.BADGE.value, Integer.valueOf(2131296257)).put(IconType.DIALOG.value, Integer.valueOf(2131296258)).put(IconType.SEARCH.value, Integer.valueOf(2131296259)).build();
    }

    /**
     * Takes a file-mode string as a content provider does. For example, mode "r" with a URI ending
     * in the BADGE type's value returns that resource's descriptor, while mode "rw" throws before
     * the URI is examined.
     */
    public AssetFileDescriptor openIconAsset(Uri uri, String str) throws FileNotFoundException {
        if ("r".equals(str)) {
            String lastSegmentDecoded = LinkUriParser.getLastSegmentDecoded(uri);
            String str2 = lastSegmentDecoded;
            if (this.iconResources.containsKey(lastSegmentDecoded)) {
                AssetFileDescriptor openRawResourceFd = this.context.getResources().openRawResourceFd(((Integer) this.iconResources.get(str2)).intValue());
                AssetFileDescriptor assetFileDescriptor = openRawResourceFd;
                if (openRawResourceFd != null) {
                    // A zero-length descriptor counts as no icon, and it is closed before the
                    // throw below so it is not left open.
                    if (assetFileDescriptor.getLength() != 0) {
                        return assetFileDescriptor;
                    }
                    try {
                        assetFileDescriptor.close();
                    } catch (IOException e) {
                        // Nothing more to do; the request fails below either way.
                    }
                }
                L.w("links.phoem.ifh", "openAssetFile could not get asset FD for uri: %s", uri);
                String str3 = "No icon for: ";
                String valueOf = String.valueOf(str2);
                // With an empty segment the message stays as the bare prefix; otherwise the
                // decoded segment is appended to it.
                if (valueOf.length() != 0) {
                    str3 = str3.concat(valueOf);
                } else {
                    new String(str3);
                }
                throw new FileNotFoundException(str3);
            }
            L.w("links.phoem.ifh", "openAssetFile requested unknown icon type: %s for uri: %s", lastSegmentDecoded, uri);
            String str5 = "No icon for: ";
            String valueOf2 = String.valueOf(lastSegmentDecoded);
            if (valueOf2.length() != 0) {
                str5 = str5.concat(valueOf2);
            } else {
                new String(str5);
            }
            throw new FileNotFoundException(str5);
        }
        // Reached for every mode other than "r", including null, which String.valueOf turns into
        // the text "null" in the message.
        L.w("links.phoem.ifh", "openAssetFile requested unsupported mode: %s for uri: %s", str, uri);
        String str7 = "Unsupported mode: ";
        String valueOf3 = String.valueOf(str);
        if (valueOf3.length() != 0) {
            str7 = str7.concat(valueOf3);
        } else {
            new String(str7);
        }
        throw new IllegalArgumentException(str7);
    }
}
