/*
 * Builds and sends one authenticate request. The caller's guid is hashed with SHA-256,
 * lower-cased, UTF-8 encoded and signed with the stored private key. The signature is packed into
 * an AuthenticateRequestV2Body with an XSID identifier, the guid as the operation, and mobile
 * channel data. The body is posted to the /authenticate path of a fresh EsaUApi request, and the
 * reply is read as an AuthenticateResponse.
 */
package app.screen.factory

import auth.AuthParamsProvider
import auth.SelectedProduct

import authtype.AuthenticatorType

import channeltype.ChannelType

import esa.EsaUApi

import esaresponse.AuthenticateResponse

import fraud.FraudProtector

import hash.HashUtils

import identifiertype.IdentifierType

import java.util.Locale

import keys.KeysOperationsInteractor

import kotlin.text.Charsets

import ru.melrano.mobile.core.esa.api.uapi.data.error.EsaServerException
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.core.uapi.models.data.common.auth.AuthenticatorBean
import ru.melrano.mobile.core.uapi.models.data.common.auth.AuthenticatorDataBean
import ru.melrano.mobile.core.uapi.models.data.common.operation.OperationBean
import ru.melrano.mobile.core.uapi.models.data.request.body.v2.AuthenticateRequestV2Body
import ru.melrano.mobile.core.uapi.models.data.request.channel.ChannelBean
import ru.melrano.mobile.core.uapi.models.data.request.channel.ChannelDataBean
import ru.melrano.mobile.core.uapi.models.data.request.identifier.IdentifierBean
import ru.melrano.mobile.core.uapi.models.data.request.identifier.IdentifierDataBean

import securitystate.SecurityStateProvider

import signer.SignerWrapper

/**
 * Keeps no state beyond the injected collaborators. Each create call reads the xsid, ESA source,
 * device id, security state and private key from them again.
 */
class EsaAuthenticator(
    @JvmField val esaUApi: EsaUApi,
    @JvmField val authParamsProvider: AuthParamsProvider,
    @JvmField val authSettings: SelectedProduct,
    @JvmField val fraudProtector: FraudProtector,
    @JvmField val keysOperationsInteractor: KeysOperationsInteractor,
    @JvmField val signerWrapper: SignerWrapper,
    @JvmField val securityStateProvider: SecurityStateProvider
) : ScreenFactory {

    /**
     * ConnectorException and EsaServerException are declared, and nothing in create catches them,
     * so request failures reach the caller.
     */
    @Throws(ConnectorException::class, EsaServerException::class)
    override fun create(guid: String, ufsIssueId: String): AuthenticateResponse {
        // authSettings.xsid() supplies both this identifier and the xsid in the channel data
        // below.
        val data = IdentifierBean(
            type = IdentifierType.XSID.type,
            data = IdentifierDataBean(
                stringValue = authSettings.xsid()
            )
        )
        // The sign call receives the private key fetched on this call, the literal 2, and the
        // hashed bytes. The guid feeds this hash and also the operation below.
        val authenticator = AuthenticatorBean(
            type = AuthenticatorType.PAT_SWK.type,
            data = AuthenticatorDataBean(
                // The signed payload is the lower-cased SHA-256 hash of the guid with a fixed suffix
                hmacString = signerWrapper.sign(
                    keysOperationsInteractor.getPrivateKey(),
                    2,
                    HashUtils.getSHA256Hash(guid + "nullnullnullnullnullnullnullnullnull")
                        .lowercase(Locale.getDefault())
                        .toByteArray(Charsets.UTF_8)
                )
            )
        )
        val operation = OperationBean(guid = guid)
        val request = AuthenticateRequestV2Body(
            identifier = data,
            authenticator = authenticator,
            operation = operation,
            channel = ChannelBean(
                type = ChannelType.MOBILE.type,
                data = ChannelDataBean(
                    esaSource = authSettings.esaSource(),
                    deviceId = fraudProtector.getDeviceId(),
                    securityStateData = securityStateProvider.getSecurityState(),
                    xsid = authSettings.xsid(),
                    ufsIssueId = ufsIssueId,
                )
            )
        )
        // A new request is created on each call, so no request object is shared between calls.
        val httpRequest = esaUApi.newRequest()
        httpRequest.setPath("/authenticate")
        httpRequest.body = request
        return (httpRequest.execute(AuthenticateResponse::class.java))
    }
}
