/*
 * Converts files between the server model, the stored model and the domain entity. Each carries a
 * filename, link, target homework id and a flag for whether the file is a resource.
 */
package app.mapper;

import app.db.model.FileDbModel;
import app.journal.model.FileEntity;
import com.tornetra.data.model.FileModel;

public final class FileMapper {
    /**
     * Applies the defaults for mapFile: when bit 2 of mask is set, isResource is forced to false,
     * and the last argument is ignored.
     */
    public static FileDbModel mapFile$default(FileMapper fileMapper, FileModel fileModel, boolean isResource, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isResource = false;
        }
        return fileMapper.mapFile(fileModel, isResource);
    }

    public final FileDbModel mapFile(FileModel from, boolean isResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String filename = from.getFilename();
        // A missing filename is stored as an empty string, while link and homework id pass through
        // and may be null.
        if (filename == null) {
            filename = "";
        }
        return new FileDbModel(filename, from.getLink(), from.getToHomeworkId(), isResource);
    }

    public final FileEntity mapAttachment(FileDbModel from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String filename = from.getFilename();
        String link = from.getLink();
        Integer toHomeworkId = from.getToHomeworkId();
        Boolean isResource = from.getIsResource();
        // A null resource flag reads as false. The 8 marks the fourth argument as defaulted, so
        // the null passed there is replaced by its default.
        return new FileEntity(filename, link, toHomeworkId, null, isResource == null ? false : isResource.booleanValue(), 8, null);
    }
}
