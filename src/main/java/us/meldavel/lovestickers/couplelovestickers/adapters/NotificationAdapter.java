/*
 * Lists notifications as rows made of a user name and a fixed message. Only getUserName is read
 * from each DataNotification, and every row gets the same follow text.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataNotification;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    public List<DataNotification> listData;
    public Context context;

    public NotificationAdapter(List<DataNotification> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final DataNotification dataNotification = listData.get(position);

        holder.tvName.setText(dataNotification.getUserName());
        // The message is a literal, so no field of the notification changes it.
        holder.tvMessage.setText("started following you.");

    }

    @Override
    public int getItemCount() {
        // The row count follows listData directly, so an empty list shows no rows.
        return listData.size();
    }

    /**
     * Looks up the name and message views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName,tvMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.textView58);
            tvMessage = itemView.findViewById(R.id.textView59);

        }
    }
}
