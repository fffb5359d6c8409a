/*
 * Binds a list of DataGetArtist records to artist_layout rows. Each row gets banner and profile
 * images, name, about text, an abbreviated follower count, up to five sticker previews, a verified
 * badge and a follow button. The signed-in user id is read from the "UserDetail" preferences once,
 * when the adapter is built. It is compared with each artist's user id to pick the button style
 * and what a tap does. Follow and unfollow taps go to the owning ArtistFragment, the artist's
 * local follower list is changed at once, and one second later the count text is rebuilt from that
 * list on the main thread.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;

import fg.b0_2;

import g4.j_2;

import java.text.DecimalFormat;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetArtist;
import us.meldavel.lovestickers.couplelovestickers.fragment.ArtistFragment;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;

import w3.m_2;

public class ArtistAdapter extends RecyclerView.Adapter<ArtistAdapter.ViewHolder> {
    /**
     * Held by reference as passed to the constructor; getItemCount and every bind read it
     * directly, so changes to it reach the screen only through a notify call.
     */
    public List<DataGetArtist> listData;
    public Context context;
    /**
     * Read once in the constructor, defaulting to the empty string, so a later change to the
     * stored value is not seen by this adapter. The literal "Skip" sends follow taps to
     * LoginActivity instead of the fragment.
     */
    public String myUserID;
    public ArtistFragment fragment;
    /**
     * Built once when the class loads; each sticker name from the artist data is appended to it.
     */
    public static String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "stickers/";
    public SharedPreferences preferences2;
    public String PREFS_USER ="UserDetail";

    public ArtistAdapter(List<DataGetArtist> listData, Context context, ArtistFragment fragment) {
        this.listData = listData;
        this.context = context;
        this.fragment = fragment;
        preferences2 = context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        myUserID = preferences2.getString("myUserID", "");
    }

    @NonNull
    @Override
    public ArtistAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.artist_layout, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Shared by all rows, not kept per holder. A bind with a non-empty sticker list resets all
     * five before filling them, so names from an earlier row do not reach this row's URLs.
     */
    public String stk1 =  "";
    public String stk2 =  "";
    public String stk3 =  "";
    public String stk4 =  "";
    public String stk5 =  "";

    @Override
    public void onBindViewHolder(ArtistAdapter.ViewHolder holder, int position) {
        DataGetArtist artist = listData.get(position);
        String url1 =  artist.getCoverImage();
        String url2 =  artist.getProfileImage();

        if (artist.getUserid().equals(myUserID)){
            holder.btFollow.setBackgroundResource(R.drawable.bt_unselectable);
        }
        // An empty cover name clears the banner view.
        if (!url1.equals("")){
            b_2.f(context).n(us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "coverimages/" + url1).C(holder.imgBanner);
        } else {
            b_2.f(context).n((String) null).C(holder.imgBanner);
        }
        // Google profile pictures are full URLs, others are file names on the server
        if (url2.contains("https://lh3.googleusercontent.com")){
            b_2.f(context).n(url2).C(holder.imgProfile);
        } else {
            b_2.f(context).n(us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.serverUrl() + "profileimages/" + url2).C(holder.imgProfile);
        }
        holder.tvName.setText(artist.getName());
        holder.tvDesc.setText(artist.getAbout());
        // Abbreviate the follower count (1.2k, 3.4M, ...)
        Integer used =  artist.getFollowers().size();
        char[] c = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long numValue = used.longValue();
        // Worked example: 1234 followers gives log10 of about 3.09, so value is 3 and base is 1,
        // and 1234 / 1000 formats as "1.2" plus 'k'. 999 gives value 2 and stays "999". Zero
        // followers makes log10 negative infinity, which the int cast turns into
        // Integer.MIN_VALUE, so the plain branch prints "0".
        int value = (int) Math.floor(Math.log10(numValue));
        int base = value / 3;
        String usedtotal = "";
        // base < c.length keeps the suffix index inside the seven-entry table; an int list size
        // tops out at base 3, which is 'B'.
        if (value >= 3 && base < c.length) {
            usedtotal = new DecimalFormat("#0.0").format(numValue / Math.pow(10, base * 3)) + c[base];
        } else {
            usedtotal = new DecimalFormat("#,##0").format(numValue);
        }
       holder.tvFollowers.setText(usedtotal + " Followers");

        int size = artist.getStickers().size();
        if (!artist.getStickers().isEmpty()){
            stk1 = "";
            stk2 = "";
            stk3 = "";
            stk4 = "";
            stk5 = "";
            // Each branch copies the first N names, and lists of five or more fall to the last
            // branch, which takes only the first five. Unfilled slots stay "", so their views are
            // requested with BASE_URL alone.
            if (artist.getStickers().size() == 1){
                stk1 = artist.getStickers().get(0);
            } else if (artist.getStickers().size() == 2){
                stk1 = artist.getStickers().get(0);
                stk2 = artist.getStickers().get(1);
            } else if (artist.getStickers().size() == 3){
                stk1 = artist.getStickers().get(0);
                stk2 = artist.getStickers().get(1);
                stk3 = artist.getStickers().get(2);
            }else if (artist.getStickers().size() == 4){
                stk1 = artist.getStickers().get(0);
                stk2 = artist.getStickers().get(1);
                stk3 = artist.getStickers().get(2);
                stk4 = artist.getStickers().get(3);
            }else{
                stk1 = artist.getStickers().get(0);
                stk2 = artist.getStickers().get(1);
                stk3 = artist.getStickers().get(2);
                stk4 = artist.getStickers().get(3);
                stk5 = artist.getStickers().get(4);
            }

            // Same transformation for still images and animated GIFs
            j_2 transformation = new j_2();
            ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk1).u(transformation, false))
                    .s(w3.j_2.class, new m_2(transformation), false)).C(holder.imgStk1);
            ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk2).u(transformation, false))
                    .s(w3.j_2.class, new m_2(transformation), false)).C(holder.imgStk2);
            ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk3).u(transformation, false))
                    .s(w3.j_2.class, new m_2(transformation), false)).C(holder.imgStk3);
            ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk4).u(transformation, false))
                    .s(w3.j_2.class, new m_2(transformation), false)).C(holder.imgStk4);
            ((h_2) ((h_2) b_2.f(context).n(BASE_URL + stk5).u(transformation, false))
                    .s(w3.j_2.class, new m_2(transformation), false)).C(holder.imgStk5);

        } else {
            // With no stickers, null is passed for all five preview views in place of a URL, and
            // the shared stk fields are left as the last non-empty row set them, unused here.
            b_2.f(context).n((String) null).C(holder.imgStk1);
            b_2.f(context).n((String) null).C(holder.imgStk2);
            b_2.f(context).n((String) null).C(holder.imgStk3);
            b_2.f(context).n((String) null).C(holder.imgStk4);
            b_2.f(context).n((String) null).C(holder.imgStk5);
        }

        if (artist.isVerifyAccount()){
            holder.imgVerify.setVisibility(View.VISIBLE);
        } else {
            holder.imgVerify.setVisibility(View.GONE);
        }

        // For the signed-in user's own entry, a row tap hands b0_2 the view,
        // action_global_myAccountFragment and an empty Bundle. For anyone else it passes
        // action_global_userDetailFragment2 and a Bundle whose key is the string "2" holding the
        // artist's user id.
        holder.consLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (artist.getUserid().equals(myUserID)){
                    b0_2.d(view).k(R.id.action_global_myAccountFragment,new Bundle());
                }else {
                    Bundle bundles=new Bundle();
                    bundles.putString(String.valueOf(2), artist.getUserid());
                    b0_2.d(view).k(R.id.action_global_userDetailFragment2,bundles);
                }

            }
        });
        // The button label doubles as state: the click handler below reads "Follow" versus
        // anything else to choose between follow and unfollow, so these labels and that check must
        // match. The own-artist entry shows "Follow" on the unselectable background.
        if (artist.getUserid().equals(myUserID)) {
            holder.btFollow.setBackgroundResource(R.drawable.bt_unselectable);
            holder.btFollow.setTextColor(Color.parseColor("#FFFFFF"));
            holder.btFollow.setText("Follow");
        } else {
            if (artist.getFollowers().contains(myUserID)) {
                holder.btFollow.setBackgroundResource(R.drawable.bt_editpro);
                holder.btFollow.setTextColor(Color.parseColor("#000000"));
                holder.btFollow.setText("Following");
            } else {
                holder.btFollow.setBackgroundResource(R.drawable.bt_follow);
                holder.btFollow.setTextColor(Color.parseColor("#FFFFFF"));
                holder.btFollow.setText("Follow");
            }
        }

        holder.btFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (artist.getUserid().equals(myUserID)){
                    Toast.makeText(context, "You Can't Follow Yourself", Toast.LENGTH_SHORT).show();
                }else {
                    if (holder.btFollow.getText().equals("Follow")) {
                        if (!myUserID.equals("Skip")) {
                            // The local follower list is changed right after the fragment call
                            // returns; the delayed recount below reads only this list.
                            fragment.doFollow(artist.getUserid(), holder.btFollow, holder.getLayoutPosition());
                            artist.getFollowers().add(myUserID);
                        } else {
                            // A stored id of "Skip" starts LoginActivity with the extra "keyName"
                            // set to "value", for follow and unfollow alike, and leaves the
                            // follower list untouched.
                            Intent intent = new Intent(context , LoginActivity.class);
                            intent.putExtra("keyName","value");
                            context.startActivity(intent);
                        }
                    } else {
                        if (!myUserID.equals("Skip")) {
                            fragment.unFollow(artist.getUserid(), holder.btFollow, holder.getLayoutPosition());
                            // myUserID is a String, so this is remove(Object): it drops one
                            // matching entry rather than removing by index.
                            artist.getFollowers().remove(myUserID);
                        } else {
                            Intent intent = new Intent(context , LoginActivity.class);
                            intent.putExtra("keyName","value");
                            context.startActivity(intent);
                        }

                    }
                    // For a real id, 1000 ms later on the main looper the count text is rebuilt
                    // from the changed follower list using the same abbreviation as the bind; the
                    // runnable keeps the holder and artist from this bind.
                    if (!myUserID.equals("Skip")) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Number used =  artist.getFollowers().size();
                            char[] c = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                            long numValue = used.longValue();
                            // After a follow that takes 999 followers to 1000, value becomes 3 and
                            // the text turns from "999" into "1.0k".
                            int value = (int) Math.floor(Math.log10(numValue));
                            int base = value / 3;
                            String usedtotal = "";
                            if (value >= 3 && base < c.length) {
                                usedtotal = new DecimalFormat("#0.0").format(numValue / Math.pow(10, base * 3)) + c[base];
                            } else {
                                usedtotal = new DecimalFormat("#,##0").format(numValue);
                            }

                            holder.tvFollowers.setText(usedtotal + " Followers");
                        }

                    }, 1000);
                    }
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up each view once per inflated row. The Java names differ from the layout ids (tvName
     * is textView21, btFollow is btEditProfile), so check the id when changing the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgBanner, imgProfile, imgStk1, imgStk2, imgStk3, imgStk4, imgStk5, imgVerify;
        public TextView tvName, tvFollowers, tvDesc;
        public Button btFollow;
        public ConstraintLayout consLay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgBanner = itemView.findViewById(R.id.imgBanner);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            tvName = itemView.findViewById(R.id.textView21);
            tvFollowers = itemView.findViewById(R.id.textView25);
            tvDesc = itemView.findViewById(R.id.textView2);
            imgStk1 = itemView.findViewById(R.id.imageView2);
            imgStk2 = itemView.findViewById(R.id.imageVidew2);
            imgStk3 = itemView.findViewById(R.id.imageVdfiew2);
            imgStk4 = itemView.findViewById(R.id.imdageView2);
            imgStk5 = itemView.findViewById(R.id.imageVifew2);
            consLay = itemView.findViewById(R.id.consArtist);
            btFollow = itemView.findViewById(R.id.btEditProfile);
            imgVerify = itemView.findViewById(R.id.imageView37);
        }
    }

}
