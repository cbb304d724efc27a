/*
 * Copies a file-upload response's id, name, path, type and URL unchanged into an entity, and
 * rejects a null response with a NullPointerException.
 */
package app.mapper;

import com.tornetra.data.model.UploadFileResponseNwModel;

import app.journal.model.UploadFileResponseEntity;

public final class UploadFileResponseMapper {
    public final UploadFileResponseEntity toUploadedFile(UploadFileResponseNwModel from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        return new UploadFileResponseEntity(from.getFileId(), from.getFileName(), from.getFilePath(), from.getFileType(), from.getFileUrl());
    }
}
