/*
 * Handles a WebView download start by building a DownloadRequest from the URL and MIME type and
 * enqueuing it on the downloads of the MainActivity held by the ActivityHolder. The user agent,
 * content disposition and content length are not used. The holder, URL, MIME type and activity are
 * each checked before the request is enqueued.
 */
package app.webview;

import android.webkit.DownloadListener;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.state.ActivityHolder;
import app.state.DownloadRequest;
import app.util3.Objects2;

import com.selvenia.us.app.ui.MainActivity;

public final class DownloadStartListener implements DownloadListener {

    public final ActivityHolder host;

    public DownloadStartListener(ActivityHolder activityHolder) {
        this.host = activityHolder;
    }

    @Override
    public final void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Decode the obfuscated parameter name
        short key = (short) (SeedSourceF.key() ^ 0xffff95b5);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // offset starts at key and the loop below adds key again, so offset becomes twice key.
            // For key 5: 5^5 is 0 with carry 10, then 0^10 is 10 with carry 0, giving 10.
            int offset = key;
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carry2 = key;
            while (carry2 != 0) {
                int sum = offset ^ carry2;
                carry2 = (offset & carry2) << 1;
                offset = sum;
            }
            // (a & b) + (a | b) equals a + b, so total starts at 2*key + index. For offset 10 and
            // index 3: 2 + 11 gives 13. The following loop then adds code.
            int total = (offset & index) + (offset | index);
            while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
            }
            chars[index] = codec.encode(total);
            // Adds one to index by carry propagation, the same as index++.
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        String paramName = new String(chars, 0, index);
        ActivityHolder activityHolder = host;
        Objects2.checkParameter(activityHolder, paramName);
        Objects2.checkNotNull(downloadUrl);
        Objects2.checkNotNull(mimeType);
        MainActivity activity = activityHolder.activity;
        // Decode the obfuscated parameter name
        short key2 = (short) (PcgRandom.key() ^ 0xffff8916);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // + binds tighter than ^, so the table entry is XORed with 2*key2 + index2, and code
            // is added afterwards. For key2 4 at index 1, the entry is XORed with 9.
            chars2[index2] = codec.encode((ShortTable.table[index2 % ShortTable.table.length] ^ (key2 & key2) + (key2 | key2) + index2) + code);
            int increment = 1;
            while (increment != 0) {
                int sum = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = sum;
            }
        }
        Objects2.checkParameter(activity, new String(chars2, 0, index2));
        boolean initialized = MainActivity.initialized;
        // Only the URL and MIME type reach the request.
        activity.getDownloads().enqueue(new DownloadRequest(downloadUrl, mimeType));
    }
}
