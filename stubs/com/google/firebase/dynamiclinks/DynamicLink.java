// Stand-in for Firebase Dynamic Links' DynamicLink: the builder chain the app calls. The short link
// is the domain prefix plus a code computed from the long link (CRC-32 in base 36); no network.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class AndroidParameters {
        public final String packageName;
        public final int minimumVersion;

        AndroidParameters(String packageName, int minimumVersion) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, minimumVersion);
            }
        }
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        /** Fails when the link or an https domain prefix is missing. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || domainUriPrefix == null || !domainUriPrefix.startsWith("https://")) {
                return Tasks.forException(new IllegalArgumentException("A link and an https domain prefix are required"));
            }
            Uri.Builder longLink = Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString());
            if (androidParameters != null) {
                longLink.appendQueryParameter("apn", androidParameters.packageName)
                        .appendQueryParameter("amv", String.valueOf(androidParameters.minimumVersion));
            }
            // The suffix is the CRC-32 of the long link in base 36, so equal long links always
            // give the same short link and different ones can collide; Firebase's service makes
            // the suffix over the network.
            CRC32 crc = new CRC32();
            crc.update(longLink.build().toString().getBytes(StandardCharsets.UTF_8));
            Uri shortLink = Uri.parse(domainUriPrefix.replaceAll("/+$", "") + "/" + Long.toString(crc.getValue(), 36));
            ShortDynamicLink result = () -> shortLink;
            return Tasks.forResult(result);
        }
    }
}
