/*
 * Converts file entities into FileViewModel objects, either one at a time or as a list, putting an
 * empty name where an entity has none.
 */
package app.diary.mapper;

import app.journal.model.FileEntity;

import com.tornetra.client.model.FileViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FileViewMapper {

    public final FileViewModel toViewModel(FileEntity from) {
        // A null filename becomes the empty string; the link, mime type and resource flag are
        // passed through as they are.
        String filename = from.getFilename();
        return new FileViewModel(
            filename == null ? "" : filename,
            from.getLink(),
            from.getMimeType(),
            from.isResource()
        );
    }

    /**
     * A null list yields an empty list rather than null; otherwise the result has one model per
     * entity, in the same order.
     */
    public final List<FileViewModel> toViewModels(List<FileEntity> models) {
        List<FileViewModel> result;
        if (models != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
            for (FileEntity model : models) {
                result.add(toViewModel(model));
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
