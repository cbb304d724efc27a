/*
 * Declares storage operations for message records: bulk insert, lookup and observation by uuid,
 * single save, clearing and listing by folder type.
 */
package app.data;

import app.db.model.MessageDbModel;
import app.messages.MessageFolderType;

import java.util.List;

public interface ScheduleDao2 {
    void insert(List<MessageDbModel> messages);

    MessageDbModel findOne(String uuid);

    io.reactivex.Single observeByKey(String uuid);

    void save(MessageDbModel message);

    void clear();

    List findAll(MessageFolderType folderType);
}
