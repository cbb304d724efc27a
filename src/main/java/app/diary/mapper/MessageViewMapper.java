/*
 * Copies each announcement entity field by field into an Announcement. The sender goes through
 * UserViewMapper and the attachments through FileViewMapper, and toViewModels applies the same
 * mapping to a whole list.
 */
package app.diary.mapper;

import app.journal.model.AnnouncementEntity;
import model.Announcement;
import app.user.model.User;

import com.tornetra.client.model.FileViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Turns announcement entities into Announcement view models, filling missing dates and sender.
 */
public final class MessageViewMapper {
    public final UserViewMapper userViewMapper;
    public final FileViewMapper fileViewMapper;

    public MessageViewMapper(UserViewMapper userViewMapper, FileViewMapper fileViewMapper) {
        this.userViewMapper = userViewMapper;
        this.fileViewMapper = fileViewMapper;
    }

    public final Announcement toViewModel(AnnouncementEntity model) {
        String id = model.getId();
        String subject = model.getSubject();
        String text = model.getText();
        String shortText = model.getShortText();
        Date dateFrom = model.getDateFrom();
        Date dateTo = model.getDateTo();
        User sender = model.getUserFrom();
        // A missing sender stays null and never reaches the user mapper.
        app.views.User userFrom = sender != null ? userViewMapper.toUserView(sender) : null;
        String usersTo = model.getUsersTo();
        boolean isRead = model.isRead();
        // The has-files flag is read from the entity itself, not worked out from whether the
        // mapped file list turns out empty.
        boolean hasFiles = model.hasFilesOrResources();
        List<FileViewModel> files = fileViewMapper.toViewModels(model.getFilesAndResources());
        // A null start or end date becomes the current time at the moment of mapping, so two
        // mappings of the same entity can differ in those fields.
        return new Announcement(
            id,
            subject,
            text,
            shortText,
            dateFrom == null ? new Date() : dateFrom,
            dateTo == null ? new Date() : dateTo,
            userFrom,
            usersTo,
            isRead,
            hasFiles,
            files
        );
    }

    /**
     * A null list yields an empty list; otherwise the count and order match the input.
     */
    public final List<Announcement> toViewModels(List<AnnouncementEntity> models) {
        List<Announcement> result;
        if (models != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
            for (AnnouncementEntity model : models) {
                result.add(toViewModel(model));
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
