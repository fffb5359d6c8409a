package config;

/**
 * The settings object that DataCollectionSettings keeps beside its data-collection flag; nothing reads from it.
 */
public final class SettingsHolder {
}
