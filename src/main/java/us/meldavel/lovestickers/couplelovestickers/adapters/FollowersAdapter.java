/*
 * Lists followers with avatar, name, username and verified badge, plus a follow toggle whose
 * requests are delegated to FollowersListFragment. The current user's id is read once in the
 * constructor from the UserDetail shared preferences. That id hides the button on the user's own
 * row and routes row taps to the own-account or other-user screen. The value "Skip" sends follow
 * taps to LoginActivity instead. listData2 holds the ids the user already follows and decides
 * whether a row shows Following or Follow. doFollow and unFollow receive the button, layout
 * position and progress bar so they can update the row.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetFollowers;
import us.meldavel.lovestickers.couplelovestickers.fragment.FollowersListFragment;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;

public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.ViewHolder> {

    public List<DataGetFollowers> listData;
    public List<String> listData2;
    public Context context;
    public FollowersListFragment fragment;
    public String myUserID;
    public String PREFS_USER = "UserDetail"; //shared_preference file
    public SharedPreferences preferences2;

    public FollowersAdapter(List<DataGetFollowers> listData, List<String> listData2, Context context, FollowersListFragment fragment) {
        this.listData = listData;
        this.listData2 = listData2;
        this.context = context;
        this.fragment = fragment;
        // The id is read only here, so a later change to the stored value isn't seen until a new
        // adapter is built.
        preferences2 = context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        myUserID = preferences2.getString("myUserID", "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = (View) inflater.inflate(R.layout.followers_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView imgView;
        public ImageView imgVerified;
        public TextView tvName, tvUserName;
        public ConstraintLayout consLay;
        public Button btFollow;
        public ProgressBar loading;

        public ViewHolder(View itemView) {
            super(itemView);
            imgView = (CircleImageView) itemView.findViewById(R.id.imageView20);
            tvName = itemView.findViewById(R.id.textView35);
            tvUserName = itemView.findViewById(R.id.textView36);
            consLay = itemView.findViewById(R.id.clay_followers);
            btFollow = itemView.findViewById(R.id.btFollowUpdate);
            loading = (ProgressBar) itemView.findViewById(R.id.loading);
            imgVerified=(ImageView) itemView.findViewById(R.id.imageView34);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Get the data model based on position
        final DataGetFollowers dataGetFollowers = listData.get(position);

        String userPic;

        // An image on lh3.googleusercontent.com is used as a full URL. Anything else is treated as
        // a file name on the app server, so "abc.jpg" becomes serverUrl() +
        // "profileimages/abc.jpg".
        if(dataGetFollowers.getProfileImage().contains("https://lh3.googleusercontent.com")){
            userPic=dataGetFollowers.getProfileImage();
        }else {
            userPic = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "profileimages/" + dataGetFollowers.getProfileImage();
        }
        Picasso.get().load(userPic)
                .into(holder.imgView, null);

        holder.tvName.setText(dataGetFollowers.getName());
        holder.tvUserName.setText(dataGetFollowers.getUserName());

        // Visibility is set in both directions because holders are recycled. GONE also frees the
        // badge's space.
        if(dataGetFollowers.isVerifyAccount()){
            holder.imgVerified.setVisibility(View.VISIBLE);
        }else{
            holder.imgVerified.setVisibility(View.GONE);
        }

        // The user's own row hides the button. For other users, membership of the id in listData2
        // picks the black Following style or the white Follow style. Background, color and label
        // are all reset in each branch so a recycled button doesn't keep the other state.
        if (dataGetFollowers.getUserId().equals(myUserID)) {
            holder.btFollow.setVisibility(View.GONE);
        } else {
            holder.btFollow.setVisibility(View.VISIBLE);
            if (listData2.contains(dataGetFollowers.getUserId())) {
                holder.btFollow.setBackgroundResource(R.drawable.bt_editpro);
                holder.btFollow.setTextColor(Color.parseColor("#000000"));
                holder.btFollow.setText("Following");
            } else {
                holder.btFollow.setBackgroundResource(R.drawable.bt_follow);
                holder.btFollow.setTextColor(Color.parseColor("#FFFFFF"));
                holder.btFollow.setText("Follow");
            }
        }


        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataGetFollowers.getUserId().equals(myUserID)) {
                    // The own-account screen gets an empty bundle.
                    Bundle bundle = new Bundle();
                    Navigation.findNavController(v).navigate(R.id.action_global_myAccountFragment,bundle);
                } else {
                    Bundle bundle = new Bundle();
                    // The other user's id goes under the key "2", so the destination must read it
                    // with that same key.
                    bundle.putString(String.valueOf(2),dataGetFollowers.getUserId());
                    Navigation.findNavController(v).navigate(R.id.action_global_userDetailFragment2,bundle);
                }
            }
        });


        holder.btFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A myUserID of "Skip" is treated as not signed in and sent to LoginActivity
                // rather than following.
                if (!myUserID.equals("Skip")) {
                    // The button's current label picks the action, so it must equal the
                    // "Following" literal set in onBindViewHolder. The layout position is read at
                    // tap time, so the fragment gets the row where the holder sits now.
                    if (holder.btFollow.getText().equals("Following")) {
                        holder.btFollow.setTextColor(Color.parseColor("#000000"));
                        // The progress bar is shown before the call and handed to the fragment
                        // along with the button, so the request's outcome can update both.
                        holder.loading.setVisibility(View.VISIBLE);
                        fragment.unFollow(dataGetFollowers.getUserId(),holder.btFollow,holder.getLayoutPosition(),holder.loading,myUserID);
                    } else {
                        holder.btFollow.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.loading.setVisibility(View.VISIBLE);
                        fragment.doFollow(dataGetFollowers.getUserId(),holder.btFollow,holder.getLayoutPosition(),holder.loading,myUserID);
                    }
                } else {

                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("keyName", "value");
                    context.startActivity(intent);

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
