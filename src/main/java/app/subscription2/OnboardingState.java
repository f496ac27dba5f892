/*
 * ProfileState case carrying an onboarding Checklist; equality and hash defer to that checklist.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import onboarding.Checklist;

public final class OnboardingState extends ProfileState {
    public final Checklist checklist;

    public OnboardingState(Checklist checklist) {
        // Stored without a null check; hashCode dereferences it, so a non-null checklist is
        // required.
        this.checklist = checklist;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingState)) {
            return false;
        }
        return Intrinsics.areEqual(this.checklist, ((OnboardingState) obj).checklist);
    }

    @Override
    public int hashCode() {
        return this.checklist.hashCode();
    }

    @Override
    public String toString() {
        // The text form is labeled "Onboarding(" rather than with the class name.
        return "Onboarding(checklist=" + this.checklist + ")";
    }
}
