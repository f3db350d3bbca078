package parcel.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Source-only annotation for type uses.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001b\n\u0002\b\u0003\b\u0087\u0002\u0018\0*\f\b\0\u0010\u0002*\u0006\u0012\u0002\b\u00030\u00012\u00020\u0003B\u0007\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006", d2 = {"LPsGallonHorizontal/LastPanningGateways/ListsBiggerIntersects;",
        "LPsGallonHorizontal/LastPanningGateways/LastPanningGateways;", "P", "", "<init>", "()V", "parcelize-runtime"}, k = 1, mv = {1,
        5, 1})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface InlineDeprecated {}
