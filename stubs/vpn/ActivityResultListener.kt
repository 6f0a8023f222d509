// Stands in for the Shadowsocks core fork's activity-result listener interface; the app declares the
// one method it implements (onActivityResult) in its own VPNServiceInterface.
package vpn

interface ActivityResultListener
