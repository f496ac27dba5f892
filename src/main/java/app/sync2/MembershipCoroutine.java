/*
 * Suspend lambda that receives a UserEntity and returns an os.b0_2 built from an EventRequest and
 * a MultiStateSuspendLambda(29). The EventRequest combines a fetchMembershipInfo action on the
 * captured MembershipRepository with the received user and the same repository. create stores the
 * user so invokeSuspend can read it.
 */
package app.sync2;

import app.crypto.provider.MembershipRepository;
import app.continuation.MultiStateSuspendLambda;
import app.billing.EventRequest;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MembershipCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the UserEntity for this run and is cast back when read.
     */
    public Object user;
    public final MembershipRepository this$0;

    public MembershipCoroutine(MembershipRepository cryptoService, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = cryptoService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        MembershipCoroutine membershipCoroutine = new MembershipCoroutine(this.this$0, continuation2);
        membershipCoroutine.user = obj;
        return membershipCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserEntity userEntity = (UserEntity) obj;
        MembershipCoroutine membershipCoroutine = (MembershipCoroutine) create(userEntity, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return membershipCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // The repository appears twice: inside MembershipInfoFetchAction and as the EventRequest's
        // third argument. The body does not suspend.
        return new os.b0_2(new EventRequest(ActionCardComponents.runAction("fetchMembershipInfo", new MembershipInfoFetchAction(this.this$0)), (UserEntity) this.user, this.this$0), new MultiStateSuspendLambda(29));
    }
}
