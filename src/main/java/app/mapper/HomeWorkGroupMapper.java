/*
 * The mapping function DiaryMapper.mapHomeWorks uses to turn one server homework into a stored
 * group. It keeps the text, with null turned into an empty string, and picks from the attachment
 * list given at construction those whose target homework id equals this homework's id. That list
 * is shared across all calls and only read.
 */
package app.mapper;

import app.db.model.DiaryHomeworkDbModel;
import app.db.model.FileDbModel;
import com.tornetra.data.model.HomeWorkNwModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeWorkGroupMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List $files;

    public HomeWorkGroupMapper(List files) {
        super(1);
        this.$files = files;
    }

    public final DiaryHomeworkDbModel invoke(HomeWorkNwModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String value = it.getValue();
        if (value == null) {
            value = "";
        }
        ArrayList homeworkFiles = new ArrayList();
        for (Object element : this.$files) {
            // areEqual also treats two nulls as equal, so files with no target id go to a homework
            // with no id.
            if (Intrinsics.areEqual(((FileDbModel) element).getToHomeworkId(), it.getId())) {
                homeworkFiles.add(element);
            }
        }
        return new DiaryHomeworkDbModel(value, homeworkFiles);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((HomeWorkNwModel) o);
    }
}
