/*
 * Edits one profile field at a time and saves it to the server. Arguments pick which of four
 * panels (name, username, bio, website) is shown and prefill all four text fields, and each field
 * gets a live length counter. Each save button checks its own field, then UpdateDetail copies the
 * trimmed text into the matching stored value and sends all five stored values through setUpdate.
 * Only a reply with a true status shows a toast and calls b0_2.d(...).m() on the clicked button;
 * the back icons call the same chain on the root view through the four listener classes.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.os.Bundle;
import android.support.v4.media.c_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import fg.b0_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

public class EditDataFragment extends Fragment {

    /**
     * Starts empty, so when no arguments arrive the branches below find no match and every panel
     * stays hidden.
     */
    public String layType = "";
    public ConstraintLayout layName,layUsername,layBio,layWeb;
    public EditText etName,etUName,etBio,etWeb;
    public TextView tvNameSave,tvUNameSave,tvBioSave,tvWebSave,tvNameLimit,tvUNameLimit,tvBioLimit,tvWebLimit;
    public ImageView imgNameBack,imgUNameBack,imgBioBack,imgWebBack;
    /**
     * Hold the values sent on every save; each starts as its argument value and is replaced only
     * when its own field is saved.
     */
    public String userID,Name,userName,userBio,userWeb,userPrivate;
    public RetrofitInstance retrofitInstance;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_data, container, false);
        layName = view.findViewById(R.id.consEditName);
        layUsername = view.findViewById(R.id.consEditUsername);
        layBio = view.findViewById(R.id.consEditBio);
        layWeb = view.findViewById(R.id.consEditWeb);
        // All panels start hidden; a layType other than the four known keys, including the empty
        // default, leaves the screen with no visible panel.
        layName.setVisibility(View.GONE);
        layUsername.setVisibility(View.GONE);
        layBio.setVisibility(View.GONE);
        layWeb.setVisibility(View.GONE);
        tvNameSave = view.findViewById(R.id.tvNameSave);
        tvUNameSave = view.findViewById(R.id.tvUNameSave);
        tvBioSave = view.findViewById(R.id.tvBioSave);
        tvWebSave = view.findViewById(R.id.tvWebSave);
        imgWebBack = view.findViewById(R.id.imgWebBack);
        imgBioBack = view.findViewById(R.id.imgBioBack);
        imgUNameBack = view.findViewById(R.id.imgUNameBack);
        imgNameBack = view.findViewById(R.id.imgNameBack);
        etName = view.findViewById(R.id.etEditName);
        etUName = view.findViewById(R.id.etEditUName);
        etBio = view.findViewById(R.id.etEditBio);
        etWeb = view.findViewById(R.id.etEditWeb);
        tvNameLimit = view.findViewById(R.id.tvNameLimit);
        tvUNameLimit = view.findViewById(R.id.tvUNameLimit);
        tvBioLimit = view.findViewById(R.id.tvBioLimit);
        tvWebLimit = view.findViewById(R.id.tvWebLimit);
        // Each missing key falls back to an empty string; with no arguments at all these fields
        // stay null.
        if (getArguments() != null) {
            layType = getArguments().getString("layType", "");
            userID = getArguments().getString("userID", "");
            Name = getArguments().getString("Name", "");
            userName = getArguments().getString("username", "");
            userBio = getArguments().getString("bio", "");
            userWeb = getArguments().getString("website", "");
        }
        if(layType.equals("layName")){
            layName.setVisibility(View.VISIBLE);
            layUsername.setVisibility(View.GONE);
            layBio.setVisibility(View.GONE);
            layWeb.setVisibility(View.GONE);
        }
        else if (layType.equals("layUserName")){
            layUsername.setVisibility(View.VISIBLE);
            layName.setVisibility(View.GONE);
            layBio.setVisibility(View.GONE);
            layWeb.setVisibility(View.GONE);
        }
        else if (layType.equals("layBio")){
            layBio.setVisibility(View.VISIBLE);
            layName.setVisibility(View.GONE);
            layUsername.setVisibility(View.GONE);
            layWeb.setVisibility(View.GONE);
        }
        else if (layType.equals("layWebsite")){
            layWeb.setVisibility(View.VISIBLE);
            layName.setVisibility(View.GONE);
            layUsername.setVisibility(View.GONE);
            layBio.setVisibility(View.GONE);
        }
        // Prefill happens before the watchers below are attached, so it does not update the
        // counters; they first change on the user's next edit.
        etName.setText(Name);
        etUName.setText(userName);
        etBio.setText(userBio);
        etWeb.setText(userWeb);
        // A new instance for each view creation; UpdateDetail sends the save request through it.
        retrofitInstance = new RetrofitInstance();
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 20, for example "7/20" for seven characters; it
                // only displays the count and does not cut the input.
                tvNameLimit.setText(etName.getText().toString().length()+"/20");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etUName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvUNameLimit.setText(etUName.getText().toString().length()+"/20");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etBio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same counter for the bio, against 80.
                tvBioLimit.setText(etBio.getText().toString().length()+"/80");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etWeb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same counter for the website, against 100.
                tvWebLimit.setText(etWeb.getText().toString().length()+"/100");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvNameSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length field is refused here; the text is trimmed later in
                // UpdateDetail.
                if(etName.getText().toString().isEmpty()){
                    etName.setError("Name can not Empty");
                    etName.requestFocus();
                } else{
                    UpdateDetail("Name",v);
                }
            }
        });
        tvUNameSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check runs on trimmed text first, so blank input gets the "can not
                // Empty" error rather than the pattern error.
                if(etUName.getText().toString().trim().isEmpty()){
                    etUName.setError("Username can not Empty");
                    etUName.requestFocus();
                }
                else if(!etUName.getText().toString().trim().matches("^(?!_)(?!.*?_$)[a-zA-Z_]+(?<!_)$")){
                    etUName.setError("Username is Invalid");
                    etUName.requestFocus();
                }
                else {
                    UpdateDetail("UName",v);
                }
            }
        });
        // Bio and website are saved with no check, so an empty value is sent as it is.
        tvBioSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateDetail("Bio",v);
            }
        });
        tvWebSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateDetail("Web",v);
            }
        });
        // Each back icon gets the fragment's root view, not the icon, as the view passed to
        // b0_2.d.
        imgWebBack.setOnClickListener(new WebBackListener(view));
        imgUNameBack.setOnClickListener(new UNameBackListener(view));
        imgBioBack.setOnClickListener(new BioBackListener(view));
        imgNameBack.setOnClickListener(new NameBackListener(view));

        return view;
    }

    /**
     * Returns empty extras in place of the fragment's defaults, so any view model factory that
     * reads extras for this fragment finds none.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    /**
     * itemName selects which stored value takes the trimmed field text: "Name", "UName", "Bio" or
     * "Web"; any other key sends the stored values unchanged. The request always carries all five
     * stored values plus a literal "false" last, so saving bio "  hi  " sends bio "hi" with the
     * name, username and website as received or as last saved here.
     */
    public void UpdateDetail(String itemName,View view){
        if(itemName.equals("Name"))
        Name = etName.getText().toString().trim();
        else if (itemName.equals("UName"))
            userName = etUName.getText().toString().trim();
        else if (itemName.equals("Bio"))
            userBio = etBio.getText().toString().trim();
        else if (itemName.equals("Web"))
            userWeb = etWeb.getText().toString().trim();

        retrofitInstance.retrofitAPI.setUpdate(userID,Name,userName,userBio,userWeb,"false").enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // An unsuccessful HTTP response is dropped with no message, and the screen stays
                // open. So is any reply once the user has left the screen.
                if (!response.isSuccessful() || getActivity() == null){
                    return;
                }
                assert response.body() != null;
                // A false status shows nothing and keeps the screen open; view here is the clicked
                // save button.
                if(response.body().getStatus()){
                    Toast.makeText(requireActivity(), "Profile Updated Successfully", Toast.LENGTH_SHORT).show();
                    b0_2.d(view).m();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // Shown only while attached to an activity; c_2.m receives the throwable, the
                // activity and the short toast length.
                if (getActivity() != null) c_2.m(t,getActivity(),Toast.LENGTH_SHORT);
            }
        });
    }
}
