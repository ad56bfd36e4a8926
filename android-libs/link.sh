#!/usr/bin/env bash
# Run by pom.xml beside it once the AARs lie in target/aar: puts their classes (classes.jar and
# libs/*.jar) into target/classes, joining META-INF/services files instead of overwriting them, and
# links their res/ with the app's own through Debian's aapt, which writes R for the app and for each
# library package into target/r and the resource table into target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/target"
app=$(cd ../.. && pwd)
rm -rf aar-x r classes/META-INF/services
mkdir -p aar-x r classes/META-INF/services classes/com/android/tools
res=()
packages=()
for aar in aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qo "$jar" -d "$dir/classes"
        if [ -d "$dir/classes/META-INF/services" ]; then
            for service in "$dir"/classes/META-INF/services/*; do
                cat "$service" >> "classes/META-INF/services/$(basename "$service")"
                echo >> "classes/META-INF/services/$(basename "$service")"
            done
            rm -r "$dir/classes/META-INF/services"
        fi
        cp -r "$dir/classes/." classes/
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_
cat > classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$app/src/main/AndroidManifest.xml
END
