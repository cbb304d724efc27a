/*
 * Only the error handling comes from ErrorView; the other calls each push one piece of the compose
 * screen's state.
 */
package view;

import android.net.Uri;

import app.base.ErrorView;

import java.util.Set;

/**
 * The send screen: the signature, the message replied to, the chosen receivers and the files as
 * they upload.
 */
public interface SendMessageView extends ErrorView {
    void showSignature(String signature);

    void showReplyData(String sender, String subject, String date, String text);

    void showRecipients(Set recipients);

    /**
     * The uuid identifies this file in the later setUploadProgress calls for it.
     */
    void addUploadingFile(String fileName, long size, String uuid, Uri uri);

    /** progress: 0 to 1 while uploading, 1 with the server's file id and name when done, -1 if it failed. */
    void setUploadProgress(String uuid, float progress, String fileId, String fileName);
}
