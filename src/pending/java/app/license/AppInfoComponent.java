/*
 * Component factory whose kind picks one of two behaviours. Kind 0 builds a LibraryVersion,
 * reading its version string from the Android context according to the payload extractor's own
 * kind. Any other kind runs the payload Component's factory inside a Trace section. The name field
 * labels either the LibraryVersion or the trace section.
 */
package app.license;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.ComponentLookup;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.ComponentFactory;

import platform.PlatformInfoExtractor;

public final class AppInfoComponent implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object payload;

    public AppInfoComponent(String name, Object payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentLookup lookup) {
        String str;
        // An empty string is the fallback for every missing value, since LibraryVersion rejects
        // null.
        String str2 = "";
        int kind = this.kind;
        String name = this.name;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) payload;
                Context context = (Context) lookup.get(Context.class);
                // The payload must in fact be a PlatformInfoExtractor; its kind selects the value:
                // 3 gives the target SDK, 4 the minimum SDK, 5 the device type, and anything else
                // the installer package.
                int i = ((PlatformInfoExtractor) extractor).kind;
                if (i == 3) {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        str2 = String.valueOf(applicationInfo.targetSdkVersion);
                    }
                    str = str2;
                } else if (i == 4) {
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    if (applicationInfo2 != null) {
                        str2 = String.valueOf(applicationInfo2.minSdkVersion);
                    }
                    str = str2;
                } else if (i != 5) {
                    // A null installer name leaves the empty string; a non-null one passes through
                    // FirebaseCommonRegistrar.safeValue first.
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    if (installerPackageName != null) {
                        str2 = FirebaseCommonRegistrar.safeValue(installerPackageName);
                    }
                    str = str2;
                } else {
                    int i2 = Build.VERSION.SDK_INT;
                    // Checks run in the order tv, watch, automotive, then embedded, so a device
                    // reporting several features gets the first match; when none match, the result
                    // is an empty string.
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        str = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        str = "watch";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        str = "auto";
                    } else if (i2 >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        str = "embedded";
                    } else {
                        str = str2;
                    }
                }
                return new LibraryVersion(name, str);
            default:
                Component component = (Component) payload;
                try {
                    // endSection in finally closes the section even when the factory throws,
                    // keeping Trace begin and end calls balanced on this thread.
                    Trace.beginSection(name);
                    return component.factory.create(lookup);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
