/*
 * Holds one list of PassList items in LiveData, so screens that share this ViewModel can pass it
 * between them.
 */
package us.meldavel.lovestickers.couplelovestickers.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.apimodels.PassList;

public class SharedViewModel extends ViewModel {
    public MutableLiveData<List<PassList>> trending;

    /**
     * Creating it here means trending is never null, though it holds no value until something is
     * set.
     */
    public SharedViewModel(){
        trending=new MutableLiveData<>();
    }

}
