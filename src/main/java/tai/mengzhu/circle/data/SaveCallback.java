/*
 * Receives the outcome of a save: the stored file's path, or a failure with no details.
 */
package tai.mengzhu.circle.data;

public interface SaveCallback {
    void onSaveSuccess(String url);

    void onSaveFailure();
}
