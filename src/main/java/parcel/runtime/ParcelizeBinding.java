package parcel.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Source-only annotation for classes and properties.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001b\n\u0002\b\u0003\b\u0087\u0002\u0018\0*\u0004\b\0\u0010\u0001*\u0010\b\u0001\u0010\u0003*\n\u0012\u0006\b\0\u0012\u00028\u00000\u00022\u00020\u0004B\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"LPsGallonHorizontal/LastPanningGateways/LanviNix;",
        "T", "LPsGallonHorizontal/LastPanningGateways/LastPanningGateways;", "P", "", "<init>", "()V",
        "parcelize-runtime"}, k = 1, mv = {1, 5, 1})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Repeatable
public @interface ParcelizeBinding {}
