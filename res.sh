# Build step run by Maven: unpacks the AARs, makes R with Debian's aapt and tells Robolectric where the resources are.
set -e
top=$PWD
mkdir -p target/classes/com/android/tools target/generated-sources/r
for aar in target/aar/*.aar; do
  mkdir -p "${aar%.aar}"
  (cd "${aar%.aar}" && jar xf "$top/$aar" && cd "$top/target/classes" && jar xf "$top/${aar%.aar}/classes.jar")
done
aapt package -f -m --auto-add-overlay --extra-packages androidx.recyclerview:androidx.core \
  -M src/main/AndroidManifest.xml -S src/main/res -S target/aar/recyclerview/res -S target/aar/core/res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/res.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.syneno.funnyfaceeditor\n' \
  "$top/src/main/AndroidManifest.xml" "$top/target/res.apk" > target/classes/com/android/tools/test_config.properties
