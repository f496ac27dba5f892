/*
 * Three upload filter choices whose ordinals run 0 to 2 in declaration order.
 */
package connectcamera;

public enum UploadFilter {
   ALL,
   UPLOADED,
   NOT_UPLOADED;
}
