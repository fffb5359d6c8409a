package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * Answer of getstickerview: {"data": view count}.
 */
public class SingleViewModelClass {
    private int data;

    public int getData() {
        return data;
    }
}
