package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * Element type of SharedViewModel.trending, a list nothing fills or reads.
 */
public class PassList {
}
