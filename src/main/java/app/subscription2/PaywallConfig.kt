package app.subscription2

/**
 * The membership the paywall and the main page show: no membership yet, free, trial, premium, an
 * ended trial or premium plan, or an error. Each case is one subclass in this package.
 */
abstract class PaywallConfig
