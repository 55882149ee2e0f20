package adapters;

/**
 * DocumentAdapter picks icons by ordinal, so Video must stay first and Document second.
 */
public enum AssetKind {
    Video,
    Document
}
