/*
 * Logs a failed URL load together with the error's text, then passes a null result to the callback
 * supplied at construction.
 */
package app.net.loader;

import app.net.request.LoadError;
import app.net.request.LoadFailureListener;
import app.net.util.Logger;

public final class UrlFailureHandler implements LoadFailureListener {

    public final String url;
    public final ResultCallback callback;

    public UrlFailureHandler(String url, ResultCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onFailure(LoadError error) {
        String errorText = error.toString();
        // The capacity 21 covers the 20-character prefix plus the newline, and String.valueOf
        // matches append, which writes a null url or error text as "null".
        Logger.log(new StringBuilder(21 + String.valueOf(url).length() + String.valueOf(errorText).length())
                .append("Failed to load URL: ").append(url).append("\n").append(errorText).toString());
        // Report the failure to the callback with no result
        callback.onResult(null);
    }
}
