/*
 * Hands an existing file to the Android print framework as one document. The framework calls
 * onLayout first, which reports a document of unknown page count. It then calls onWrite, which
 * streams the file's bytes unchanged into the descriptor the framework supplies. Both methods
 * check the cancellation signal.
 */
package com.sollevan.cafe.app.order_cashier.adapter;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PrintAdapter extends PrintDocumentAdapter {

    /**
     * The file whose bytes are sent as they are; it is opened anew on each onWrite call.
     */
    private File file;

    public PrintAdapter(File file) {
        this.file = file;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        PrintDocumentInfo info = new PrintDocumentInfo.Builder(" file name")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();

        // The second argument is true only when the new attributes differ from the old ones,
        // telling the framework whether the layout changed.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }


    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor fileDescriptor, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {

        // pageRanges is not consulted: the whole file is copied and ALL_PAGES is reported. Any
        // exception from opening, reading or writing ends in onWriteFailed with its message.
        try (InputStream input = new FileInputStream(file);
             OutputStream output = new FileOutputStream(fileDescriptor.getFileDescriptor())) {
            byte[] buf = new byte[16384];
            int bytesRead;

            // Copies in 16 KB chunks until read returns -1. The cancel check between chunks stops
            // a long copy early, and the check below then reports cancellation instead of success.
            while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                output.write(buf, 0, bytesRead);
            }

            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
                return;
            }

            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            callback.onWriteFailed(e.getMessage());
        }
    }
}
