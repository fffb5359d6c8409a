/*
 * Declares an empty model class with no fields or methods.
 */
package us.meldavel.lovestickers.couplelovestickers.models;

public class CustomBGModel {
}
