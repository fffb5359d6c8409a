package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.b_2;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import fg.b0_2;

import java.util.Calendar;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.WebsActivity;

public class SettingFragment extends Fragment {

    public LinearLayout layAccount, layLogout;
    public LinearLayout linearFaqs, linearPP;
    public LinearLayout linearTU, linearOSL, linearShare, linearRateUs;
    public ImageView imgBack;
    public SharedPreferences preferences2;
    public String PREFS_USER = "UserDetail";
    public TextView tvCopyright;

    public String myUserID;

    public SettingFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_setting, container, false);

        imgBack = root.findViewById(R.id.imgBack_Setting);
        layAccount = root.findViewById(R.id.lenearAccount);
        layLogout = root.findViewById(R.id.linearLogout);
        preferences2 = requireContext().getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        // Read once per view creation; an empty default does not equal "Skip", so a missing id is
        // handled as signed in, and later changes are not seen until the view is rebuilt.
        myUserID = preferences2.getString("myUserID", "");

        //My Account
        layAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For signed-in users, root is passed to b0_2.d and k is called with the account
                // action id; "Skip" users are sent to LoginActivity with a fixed "keyName" extra
                // instead.
                if (!myUserID.equals("Skip")) {
                    b0_2.d(root).k(R.id.action_settingFragment_to_myAccountFragment, null);
                } else {
                    Intent i = new Intent(requireContext(), LoginActivity.class);
                    i.putExtra("keyName", "value");
                    startActivity(i);
                }
            }
        });

        //Back Setting
        imgBack.setOnClickListener(new NavigateUpClickListener(root));

        //Logout
        layLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //set the builder
                b_2.a_2 builder = new b_2.a_2(requireContext());
                builder.a.g = "Do you want to Logout?";
                builder.a.l = true;

                // Logout asks for confirmation first; the dialog is cancelled before any other
                // step runs.
                builder.c("Logout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        if (!myUserID.equals("Skip")) {
                            // clear removes every key in "UserDetail", not only the user id; the
                            // captured myUserID field keeps its old value while this view lives.
                            preferences2.edit().clear().apply();
                            FirebaseAuth.getInstance().b();
                            Intent it = new Intent(requireContext(), LoginActivity.class);
                            startActivity(it);
                        } else {
                            // A "Skip" user gets only a short toast, and nothing is cleared.
                            Toast.makeText(requireContext(), "you are not logged in", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The negative button only cancels the dialog.
                builder.b("No", new CancelDialogListener());
                b_2 alertDialog = builder.a();
                alertDialog.show();
            }
        });

        //FAQS
        linearFaqs = root.findViewById(R.id.linearFaqs);
        linearFaqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(requireContext(), WebsActivity.class);
                // The FAQ, privacy, terms and licence rows differ only in this urlType extra,
                // which WebsActivity receives.
                i.putExtra("urlType", "fq");
                startActivity(i);
            }
        });

        //Privacy Policy
        linearPP = root.findViewById(R.id.linearPP);
        linearPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(requireContext(), WebsActivity.class);
                i.putExtra("urlType", "pp");
                startActivity(i);
            }
        });

        //Terms of Use
        linearTU = root.findViewById(R.id.linearTU);
        linearTU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(requireContext(), WebsActivity.class);
                i.putExtra("urlType", "tu");
                startActivity(i);
            }
        });

        //Open Source Licenses
        linearOSL = root.findViewById(R.id.linearOSL);
        linearOSL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(requireContext(), WebsActivity.class);
                i.putExtra("urlType", "osl");
                startActivity(i);
            }
        });

        //TextView Copyright
        tvCopyright = root.findViewById(R.id.textView10Copy);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        final String AppName = "" + getString(R.string.app_name);
        String Total = "Copyright ©" + year + " By " + AppName + " All Right Reserved. v" + "13.0";
        tvCopyright.setText(Total);

        //Share App
        linearShare = root.findViewById(R.id.linearShareApp);
        linearShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or starting the chooser is caught and dropped, so a
                // failure shows nothing to the user.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = "Make your own stickers for WhatsApp \uD83D\uDC49 https://play.google.com/store/apps/details?id=us.meldavel.lovestickers.couplelovestickers\n";
                    // The subject line is only the app name; the body is the fixed promotion text
                    // above.
                    String shareSubject = "" + AppName + "";
                    intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(intent, "Choose One"));
                } catch (Exception e) {
                }
            }
        });

        //Rate Us
        linearRateUs = root.findViewById(R.id.linearRateUs);
        linearRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store URL is built from the running package name, not from a fixed id.
                Intent rateIntent = (new Intent("android.intent.action.VIEW")).
                        setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                + requireContext().getPackageName()));
                try {
                    // First tries a copy pinned to one store package; copying leaves rateIntent
                    // itself unpinned, so the fallback below can open the URL in any app that
                    // handles it.
                    startActivity((new Intent(rateIntent)).
                            setPackage("com.android.vending"));
                } catch (ActivityNotFoundException e) {
                    // Reached only when no activity matches the pinned copy.
                    startActivity(rateIntent);
                }
            }
        });

        return root;
    }

}
