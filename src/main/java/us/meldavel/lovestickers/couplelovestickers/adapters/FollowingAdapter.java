/*
 * Shows a list of followed users in a RecyclerView, one row per user with avatar, name, username,
 * a verified badge and a follow button. The constructor reads the signed-in user's id from the
 * UserDetail preferences once. Every bind then compares each row's user id with that id and with
 * listData2, the ids shown with the Following label. A row tap passes a destination id and a
 * bundle to b0_2. A button tap hands the user id, the button, the row position and its progress
 * bar to FollowingListFragment.doFollow or unFollow, chosen by the button's current label.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetFollowing;
import us.meldavel.lovestickers.couplelovestickers.fragment.FollowingListFragment;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;

public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.ViewHolder> {

    /**
     * Rows in display order; getItemCount and every bind read this list directly, so whoever
     * changes it must also tell RecyclerView through a notify call.
     */
    public List<DataGetFollowing> listData;
    /**
     * User ids shown as already followed; only membership is checked, so order and duplicates make
     * no difference.
     */
    public List<String> listData2;
    public SharedPreferences preferences2;
    /**
     * Read once in the constructor, so a later change to the stored id is not seen until a new
     * adapter is built.
     */
    public String myUserID;
    public Context context;
    public FollowingListFragment fragment;

    public String PREFS_USER="UserDetail";

    public FollowingAdapter(List<DataGetFollowing> listData, List<String> listData2, Context context, FollowingListFragment fragment){
        this.listData = listData;
        this.listData2 = listData2;
        this.context = context;
        this.fragment = fragment;
        // Mode 0 is Context.MODE_PRIVATE.
        preferences2 = context.getSharedPreferences(PREFS_USER, 0);
        myUserID = preferences2.getString("myUserID","");
    }

    /**
     * Looks up the row's child views once per inflated layout, so binds reuse them instead of
     * searching again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public CircleImageView imgView;
        public ImageView imgVerified;
        public TextView tvName, tvUserName;
        public ConstraintLayout consLay;
        public Button btFollow;
        public ProgressBar loading;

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

    @NonNull

    @Override
    public FollowingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.followers_layout, parent, false);
        return new FollowingAdapter.ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull FollowingAdapter.ViewHolder holder, int position) {

        // Final so the anonymous listeners below can capture it; they act on this user until the
        // holder is bound again and new listeners replace them.
        final DataGetFollowing following = listData.get(position);

        String imgUrl;

        // Google account pictures come as full URLs, others are file names on the image server
        if (following.getProfileImage().contains("https://lh3.googleusercontent.com")){
            imgUrl = following.getProfileImage();
        }else {
            // Example: a stored name abc.jpg becomes serverUrl() followed by
            // profileimages/abc.jpg.
            imgUrl = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "profileimages/" + following.getProfileImage();
        }

        // load the profile image into the avatar view, without a callback
        s_2.d().e(imgUrl).a(holder.imgView, null);
        holder.tvName.setText(following.getName());
        holder.tvUserName.setText(following.getUserName());

        Boolean verify = following.isVerifyAccount();

        if (verify){
            holder.imgVerified.setVisibility(View.VISIBLE);
        }else{
            holder.imgVerified.setVisibility(View.GONE);
        }

        // The signed-in user's own row gets no button, so they cannot follow themselves from this
        // list.
        if (following.getUserId().equals(myUserID)){
            holder.btFollow.setVisibility(View.GONE);
        }else {
            holder.btFollow.setVisibility(View.VISIBLE);
            // Both branches set background, text color and label, because a recycled holder keeps
            // whatever the row it showed before had set.
            if (listData2.contains(following.getUserId())){
                holder.btFollow.setBackgroundResource(R.drawable.bt_editpro);
                holder.btFollow.setTextColor(Color.parseColor("#000000"));
                holder.btFollow.setText("Following");
            }else {
                holder.btFollow.setBackgroundResource(R.drawable.bt_follow);
                holder.btFollow.setTextColor(Color.parseColor("#FFFFFF"));
                holder.btFollow.setText("Follow");
            }

        }

        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // open the own account or the selected user's detail screen
                if (following.getUserId().equals(myUserID)){
                    b0_2.d(view).k(R.id.action_global_myAccountFragment,
                            new Bundle());
                }else {
                    Bundle bundle = new Bundle();
                    // The user id goes under the key "2" (String.valueOf(2)), and the detail
                    // destination has to read it with that same key.
                    bundle.putString(String.valueOf(2), following.getUserId());
                    b0_2.d(view).k(R.id.action_global_userDetailFragment2, bundle);
                }
            }
        });

        holder.btFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A stored id of Skip sends the user to LoginActivity and changes no follow state.
                if (myUserID.equals("Skip")){
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("keyName","value");
                    context.startActivity(intent);
                }else {
                    // The label decides the action: exactly Following leads to unFollow, and any
                    // other label leads to doFollow.
                    if (holder.btFollow.getText().equals("Following")){
                        // Hiding the text and showing the spinner marks the request as pending;
                        // the button and bar are passed on so the fragment can change them
                        // afterwards.
                        holder.btFollow.setTextColor(context.getResources().getColor(android.R.color.transparent));
                        holder.loading.setVisibility(View.VISIBLE);
                        // getLayoutPosition is read at click time, so it gives the row's current
                        // place rather than the position known at bind.
                        fragment.unFollow(following.getUserId(), holder.btFollow, holder.getLayoutPosition(), holder.loading);
                    }else {
                        holder.btFollow.setTextColor(context.getResources().getColor(android.R.color.transparent));
                        holder.loading.setVisibility(View.VISIBLE);
                        fragment.doFollow(following.getUserId(), holder.btFollow, holder.getLayoutPosition(), holder.loading);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
