package app.mapper;

import app.db.model.DiaryHomeworkDbModel;
import app.db.model.FileDbModel;
import com.tornetra.data.model.HomeWorkNwModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one homework entry from a network homework. It keeps the shared attachments whose
 * homework id equals this homework's id.
 */
public final class HomeWorkGroupMapper extends se.l_2 implements re.l_2 {
    public final List $files;

    public HomeWorkGroupMapper(List files) {
        super(1);
        this.$files = files;
    }

    public final DiaryHomeworkDbModel invoke(HomeWorkNwModel it) {
        se.k_2.f(it, "it");
        String value = it.getValue();
        if (value == null) {
            value = "";
        }
        ArrayList homeworkFiles = new ArrayList();
        for (Object element : this.$files) {
            // This equality check allows nulls. Files with a null homework id attach only to
            // homework that also has a null id.
            if (se.k_2.a(((FileDbModel) element).getToHomeworkId(), it.getId())) {
                homeworkFiles.add(element);
            }
        }
        return new DiaryHomeworkDbModel(value, homeworkFiles);
    }

    @Override
    public Object k(Object o) {
        return invoke((HomeWorkNwModel) o);
    }
}
