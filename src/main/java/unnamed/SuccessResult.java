/*
 * Fixed success response: getStatus returns ResponseCode.SUCCESS for every instance.
 */
package unnamed;

public final class SuccessResult implements ApiResponse {
    public final ResponseCode status = ResponseCode.SUCCESS;

    public ResponseCode getStatus() {
        return status;
    }
}
