/*
 * Binds user search results into rows from followers_layout, each showing the avatar, name, user
 * name and a verified badge. The constructor reads the current user's id once, from the
 * "UserDetail" SharedPreferences under "myUserID". Each row's click compares the row's user id
 * with that stored id. A match passes an empty Bundle with action_global_myAccountFragment to
 * b0_2.d(v).k. Any other user passes a Bundle holding that user's id with
 * action_global_userDetailFragment2.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import fg.b0_2;

import if_.s_2;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSearchUser;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ViewHolder> {
    public Context context;

    public List<DataGetSearchUser> listData;

    public SharedPreferences preferences2;
    public String myUserID;

    public String PREFS_USER = "UserDetail";

    @NonNull
    @Override
    public SearchUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = androidx.appcompat.widget.a_2.d(parent, R.layout.followers_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchUserAdapter.ViewHolder holder, int position) {
        DataGetSearchUser data = listData.get(position);

        String img_url;
            // A picture value containing the googleusercontent host is used as a full URL. Any
            // other value is treated as a file name on the server, so "a.jpg" becomes serverUrl()
            // + "profileimages/a.jpg".
            if (data.getProfileImage().contains("https://lh3.googleusercontent.com")){
                img_url = data.getProfileImage();
            }else {
                img_url = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "profileimages/" + data.getProfileImage();
            }
            s_2.d().e(img_url).a(holder.imgView, null);

        holder.tvName.setText(data.getName());
        holder.tvUserName.setText(data.getUserName());

        // Both branches are needed because rows are recycled, and a reused row would otherwise
        // keep the badge of a verified user.
        if (data.isVerifyAccount()){
            holder.imgVerified.setVisibility(View.VISIBLE);
        }else{
            holder.imgVerified.setVisibility(View.GONE);
        }


        // Hidden on every bind, so search rows never show the follow button that the shared layout
        // contains.
        holder.btFollow.setVisibility(View.GONE);

        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the data bound here, so a tap opens the user this row was
                // last bound to, even if the list changed without a rebind.
                if (data.getUserId().equals(myUserID)){
                    b0_2.d(v).k(R.id.action_global_myAccountFragment, new Bundle());
                }else {
                    Bundle bundleUser = new Bundle();
                    // The key is the string "2", produced by String.valueOf(2), and the receiving
                    // screen has to read the id with that same key.
                    bundleUser.putString(String.valueOf(2), data.getUserId());
                    b0_2.d(v).k(R.id.action_global_userDetailFragment2, bundleUser);
                }
            }
        });

    }




    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView imgView;
        public TextView tvName, tvUserName;
        public ConstraintLayout consLay;
        public ProgressBar loading;
        public ImageView imgVerified;

        public Button btFollow;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.imageView20);
            tvName = itemView.findViewById(R.id.textView35);
            tvUserName = itemView.findViewById(R.id.textView36);

            consLay = itemView.findViewById(R.id.clay_followers);
            btFollow = itemView.findViewById(R.id.btFollowUpdate);
            loading = itemView.findViewById(R.id.loading);
            imgVerified = itemView.findViewById(R.id.imageView34);

        }
    }

    /**
     * Preferences are read only here, so a change of the stored user id after construction is not
     * seen until a new adapter is built. The context must be non-null.
     */
    public SearchUserAdapter(List<DataGetSearchUser> listData, Context context) {
        this.listData = listData;
        this.context = context;
        preferences2 = context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        myUserID = preferences2.getString("myUserID", "");
    }
}
