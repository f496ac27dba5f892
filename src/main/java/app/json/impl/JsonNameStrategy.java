package app.json.impl;

/**
 * Base of the ways a member's JSON names are given: {@link DefaultJsonName} (the member's own
 * name) or {@link AlternateJsonNames} (a list of names).
 */
public abstract class JsonNameStrategy {
}
