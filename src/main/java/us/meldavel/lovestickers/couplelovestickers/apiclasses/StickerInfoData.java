package us.meldavel.lovestickers.couplelovestickers.apiclasses;

/**
 * Type of a field AdminUploadActivity declares and never uses; the records it sends are StickerInfo.
 */
public class StickerInfoData {
}
