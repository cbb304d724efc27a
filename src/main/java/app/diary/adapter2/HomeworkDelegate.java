/*
 * Renders Homework items. It sets the text, wires a tap to homeworkClickListener, and fills a
 * vertical nested list of files through a fresh FileListAdapter that reports taps to
 * fileClickListener. Both listeners are fixed at construction and shared by every row. The page's
 * listener type, DiaryFilterDelegate.FilterListener, extends HomeworkClickListener.
 */
package app.diary.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.FileListAdapter;
import app.binding.DiaryHomeworkItemBinding;
import app.ui.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

/**
 * A homework row: its text (a tap opens the homework sheet) and its files (a tap opens the file
 * sheet); the icon marks the lesson's first row of homework.
 */
public final class HomeworkDelegate extends AbsListItemAdapterDelegate<DiaryViewType.Homework, DiaryViewType, HomeworkDelegate.HomeworkViewHolder> {
    public final FileListAdapter.FileClickListener fileClickListener;
    public final HomeworkClickListener homeworkClickListener;

    public HomeworkDelegate(FileListAdapter.FileClickListener fileClickListener, HomeworkClickListener homeworkClickListener) {
        this.fileClickListener = fileClickListener;
        this.homeworkClickListener = homeworkClickListener;
    }

    @Override
    protected boolean isForViewType(DiaryViewType item, List<DiaryViewType> items, int position) {
        return item instanceof DiaryViewType.Homework;
    }

    @Override
    protected HomeworkViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HomeworkViewHolder(DiaryHomeworkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(DiaryViewType.Homework item, HomeworkViewHolder holder, List<Object> payloads) {
        holder.binding.textHomework.setText(item.getText());
        // The lambda captures this bind's item, and each rebind replaces the listener, so a
        // recycled view reports the homework it now shows.
        holder.binding.textHomework.setOnClickListener(view -> homeworkClickListener.onHomeworkClick(item));
        // Example: the lesson's first homework row has showHeader true and shows the icon; its
        // later rows hide it.
        ViewUtils.setVisible(holder.binding.imageHomework, item.showHeader);
        // A new adapter and layout manager are made on every bind, so no file-list state carries
        // over between recycled rows, at the cost of allocations on each bind.
        FileListAdapter files = new FileListAdapter(fileClickListener);
        files.setItems(item.getFiles());
        holder.binding.recyclerFilesAndResources.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.binding.recyclerFilesAndResources.setAdapter(files);
        // With no files the nested list is hidden. getFiles() must not return null, since isEmpty
        // is called on it.
        ViewUtils.setVisible(holder.binding.recyclerFilesAndResources, !item.getFiles().isEmpty());
    }

    public static final class HomeworkViewHolder extends RecyclerView.ViewHolder {
        public final DiaryHomeworkItemBinding binding;

        public HomeworkViewHolder(DiaryHomeworkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface HomeworkClickListener {
        void onHomeworkClick(DiaryViewType.Homework homework);
    }
}
